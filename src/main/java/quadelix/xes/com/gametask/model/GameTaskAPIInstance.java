/*
 * Singleton, created at class load, that hands out GameTaskAPI proxies and reuses them per base
 * URL.
 */
package quadelix.xes.com.gametask.model;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.util.HashMap;
import java.util.Map;

public class GameTaskAPIInstance {

    private static GameTaskAPIInstance instance = new GameTaskAPIInstance();
    // one API instance cached per base URL
    private Map<String, GameTaskAPI> loadAnswerAPIMap = new HashMap<>();
    private GameTaskAPIInstance() {
    }

    public static GameTaskAPIInstance getInstance() {
        return instance;
    }


    /**
     * The first call for a URL creates and caches the proxy, and later calls with the same string
     * return that object. A URL differing even by a trailing slash gets its own entry.
     */
    public GameTaskAPI getLoadApi(String baseUrl){
        if (loadAnswerAPIMap.containsKey(baseUrl)) {
            return loadAnswerAPIMap.get(baseUrl);
        } else {
            GameTaskAPI API =
                    BcmptInitor.getInstance().getRetrofit(baseUrl).create(GameTaskAPI.class);
            loadAnswerAPIMap.put(baseUrl, API);
            return API;
        }
    }

}
