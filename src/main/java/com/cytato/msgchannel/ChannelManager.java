/*
 * Creates message channel services and keeps one per URL in a static map so that callers share an
 * instance. Channel type "1" selects ChannelService, pointed at the URL with a "control" path
 * segment appended; any other type selects PomeloChannelService. The destroy methods call each
 * service's destroy and drop its map entry, and the full teardown also clears gate domains and
 * logging.
 */
package com.cytato.msgchannel;

import android.net.Uri;
import android.text.TextUtils;

import com.cytato.logger.log.LogManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ChannelManager {

    public static final String TAG = ChannelManager.class.getSimpleName();
    /**
     * A plain static HashMap with no locking, keyed by each service's original URL.
     */
    private static Map<String, IChannelService> channelServiceMap = new HashMap<>();

    public static IChannelService getChannelService(String url, String channelType) {
        return getChannelService(url, channelType, null);
    }

    /**
     * A cached entry wins: later calls with the same url return it and ignore channelType and
     * config.
     */
    public static IChannelService getChannelService(String url, String channelType, Config config) {
        IChannelService channelService = channelServiceMap.get(url);
        if (channelService == null) {
            if (TextUtils.equals("1", channelType)) {
                logInfo("使用直播云信道");
                // appendPath adds one encoded segment, so a url ending in /room becomes one ending
                // in /room/control.
                Uri.Builder builder = Uri.parse(url).buildUpon();
                builder.appendPath("control");
                Uri uri = builder.build();
                channelService = new ChannelService(uri.toString(), config);
            } else {
                logInfo("使用POMELO信道 【 %s 】", channelType);
                channelService = new PomeloChannelService(config);
            }
            channelService.setOriginalURL(url);
            channelServiceMap.put(url, channelService);
        }
        return channelService;
    }

    /**
     * Builds a service that is not cached, with a null config, so the AbstractChannelService
     * defaults apply; the channel type comes before the url here.
     */
    public static IChannelService createNewChannelService(String channelType, String url) {
        IChannelService channelService;
        if (TextUtils.equals("1", channelType)) {
            logInfo("使用直播云信道");
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendPath("control");
            Uri uri = builder.build();
            channelService = new ChannelService(uri.toString(), null);
        } else {
            logInfo("使用POMELO信道 【 %s 】", channelType);
            channelService = new PomeloChannelService(null);
        }
        channelService.setOriginalURL(url);
        return channelService;
    }

    public static void destroy(String url) {

        IChannelService channelService = channelServiceMap.get(url);
        if (channelService != null) {
            channelService.destroy();
            channelServiceMap.remove(url);
        }
    }

    /**
     * Destroys every cached service and empties the map, then clears
     * IChannelService.mGateDomainList and finally calls LogManager.destroy.
     */
    public static void destroy() {

        if (channelServiceMap == null) {
            return;
        }

        for (Iterator<String> it = channelServiceMap.keySet().iterator(); it.hasNext(); ) {
            String key = it.next();
            IChannelService channelService = channelServiceMap.get(key);
            if (channelService != null) {
                channelService.destroy();
            }
        }

        channelServiceMap.clear();
        IChannelService.mGateDomainList.clear();

        LogManager.destroy();
    }

    public static void destroy(IChannelService channelService) {
        String url = channelService.getOriginalURL();
        channelService.destroy();
        // Removes the map entry only when it holds this same instance, so destroying an uncached
        // service made for a cached url leaves the cached one registered.
        if (channelServiceMap.get(url) == channelService) {
            channelServiceMap.remove(url);
        }
    }

    /**
     * Every logging helper here writes to the logger named WCR_CHANNEL; loge and e behave
     * identically.
     */
    public static void logInfo(String format, Object... args) {
        LogManager.getLogger("WCR_CHANNEL").log(format, args);
    }

    public static void loge(String format, Object... args) {
        LogManager.getLogger("WCR_CHANNEL").e(format, args);
    }

    public static String getErrorInfo(Throwable e) {
        return LogManager.getErrorInfo(e);
    }

    public static void logTag(String tag, String msg) {
        LogManager.getLogger("WCR_CHANNEL").logTag(tag, msg);
    }

    public static void e(String msg, Object... args) {
        LogManager.getLogger("WCR_CHANNEL").e(msg, args);
    }
}
