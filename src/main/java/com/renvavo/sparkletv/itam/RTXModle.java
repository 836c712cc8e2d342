/*
 * Plain holder for one DNS entry: a name and its URL.
 */
package com.renvavo.sparkletv.itam;

public class RTXModle
{

    public String DNSName;

    public String DNSUrl;

}
