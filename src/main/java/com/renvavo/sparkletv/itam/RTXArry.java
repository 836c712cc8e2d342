package com.renvavo.sparkletv.itam;

import java.util.ArrayList;

/**
 * List of RTXModle entries with lookup by DNSName.
 */
public class RTXArry<T extends RTXModle> extends ArrayList<T>
{

public boolean addIfNotPresent(T element) {
    // contains uses equals, which RTXModle does not override, so this checks identity only.
    if (!contains(element)) {
        add(element);
        return true;
    }
    return false;
}

public boolean removeByValue(T element) {
    // This method removes an item based on its value
   return remove(element);
}

/**
 * Returns the first match in list order; a null DNSName in any entry throws.
 */
public String getDNSUrlByDNSName(String identifier) {
    for (T item : this) {
        if (item.DNSName.equals(identifier)) {
            
            return item.DNSUrl;
        }
    }
    // Return null if no item matches
    return null;
}

@Override
public boolean add(T element) {
    super.add(element);
    return true;
}

	
	
}
