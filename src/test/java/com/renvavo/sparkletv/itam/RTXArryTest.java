/*
 * Plain JUnit test of RTXArry: addIfNotPresent adds once and returns false for a repeat, and
 * removeByValue returns whether it removed anything.
 */
package com.renvavo.sparkletv.itam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTXArryTest {

    @Test
    public void addIfNotPresentKeepsOneCopyAndRemoveByValueTakesItOut() {
        RTXArry<RTXModle> servers = new RTXArry<>();
        RTXModle server = new RTXModle();
        server.DNSName = "Server One";
        server.DNSUrl = "http://one.panel.invalid";

        assertTrue(servers.addIfNotPresent(server));
        // Only the same instance is re-added here.
        assertFalse(servers.addIfNotPresent(server));
        assertEquals(1, servers.size());
        assertEquals("http://one.panel.invalid", servers.getDNSUrlByDNSName("Server One"));

        assertTrue(servers.removeByValue(server));
        assertFalse(servers.removeByValue(server));
        // After removal, a lookup by name returns null.
        assertNull(servers.getDNSUrlByDNSName("Server One"));
    }
}
