// Stand-in for AndroidNetworkTools' IPTools (com.stealthcopter.networktools), which no registry
// serves: the address check the app calls.
package com.stealthcopter.networktools;

import java.util.regex.Pattern;

public class IPTools {

    private static final Pattern IPV6_STD = Pattern.compile("^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$");
    private static final Pattern IPV6_COMPRESSED = Pattern.compile(
            "^((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)::((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)$");

    /**
     * True for an IPv6 address in full or compressed ("::") form.
     */
    public static boolean isIPv6Address(String address) {
        return address != null
                && (IPV6_STD.matcher(address).matches() || IPV6_COMPRESSED.matcher(address).matches());
    }
}
