package com.garrora.xol.base.business.utility.ping;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Values read out of the text of the system ping command.
 */
public class PingParse {

    private static final Pattern LOSS = Pattern.compile("([\\d.]+)% packet loss");
    private static final Pattern TIME = Pattern.compile("time[=<]([\\d.]+) ?ms");

    /**
     * The loss percentages, e.g. "0" from "1 packets transmitted, 1 received, 0% packet loss".
     */
    public static List<String> getPackageLoss(String pingLog) {
        return all(LOSS, pingLog);
    }

    /**
     * The round-trip times of the replies in ms, e.g. "23.6" from "... icmp_seq=1 ttl=54
     * time=23.6 ms".
     */
    public static List<String> getTime(String pingLog) {
        return all(TIME, pingLog);
    }

    private static List<String> all(Pattern pattern, String text) {
        List<String> out = new ArrayList<>();
        if (text == null) {
            return out;
        }
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            out.add(matcher.group(1));
        }
        return out;
    }
}
