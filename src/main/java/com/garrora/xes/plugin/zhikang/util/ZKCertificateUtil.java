/*
 * Checks a server certificate exposed as the platform's SslCertificate against public keys taken
 * from three certificates bundled as assets, and supplies a host list for those checks. getCers
 * builds the key list on its first call and caches it in a static field; checkCers takes that list
 * as input, decodes the server certificate, rejects it when expired, and accepts it when its
 * encoded public key matches a bundled key byte for byte. In test builds it also shows a throttled
 * toast when the certificate expires within 30 days.
 */
package com.garrora.xes.plugin.zhikang.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.util.Log;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 证书校验工具
 * hosts：域名列表
 * list：本地证书的公钥
 */

public class ZKCertificateUtil {

    /**
     * Filled once by getHosts; every caller gets the same mutable list.
     */
    private static List<String> hosts;

    /**
     * Encoded public keys of the bundled certificates, filled once by getCers.
     */
    private static List<byte[]> list;

    /**
     * 获取公钥list
     *
     * @return 公钥list
     */
    public static List<byte[]> getCers(Context context) {
        // The list is assigned before loading, so if an asset fails, the keys added before the
        // exception stay cached and later calls return that list without reloading.
        if (list == null) {
            list = new ArrayList<>();
            AssetManager am = context.getAssets();
            try {
                // 创建一个证书工厂
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                // Keys are added in asset order, which checkCers does not depend on because it
                // scans the whole list.
                X509Certificate cert = readCer(cf, am, "haibian.com.pem");
                Log.d("-VideoWebView-", "PK:----" + cert.getPublicKey().toString());
                list.add(cert.getPublicKey().getEncoded());
                cert = readCer(cf, am, "server.cer");
                Log.d("-VideoWebView-", "PK:----" + cert.getPublicKey().toString());
                list.add(cert.getPublicKey().getEncoded());
                cert = readCer(cf, am, "izhikang.com.pem");
                Log.d("-VideoWebView-", "PK:----" + cert.getPublicKey().toString());
                list.add(cert.getPublicKey().getEncoded());

            } catch (Exception e) {
                Log.d("-VideoWebView-", e.getMessage());
                e.printStackTrace();
            }
        }
        return list;
    }

    private static X509Certificate readCer(CertificateFactory cf, AssetManager am, String name) throws Exception {
        // try-with-resources closes the asset stream whether or not parsing succeeds.
        try (InputStream in = am.open(name)) {
            return (X509Certificate) cf.generateCertificate(in);
        }
    }

    public static List<String> getHosts() {
        if (hosts == null) {
            hosts = new ArrayList<>();
            hosts.add("site-a.example");
            hosts.add("site-b.example");
            hosts.add("site-c.example");
            hosts.add("site-d.example");
        }
        return hosts;
    }

    /**
     * Time of the last expiry toast; a new toast needs more than 3 seconds since then.
     */
    private static long toastTime = 0;

    public static boolean checkCers(Context context, SslCertificate certificate, List<byte[]> list) {
        if (certificate == null) {
            Log.e("-VideoWebView-", "需要校验，服务器证书null");
            return false;
        }
        // SslCertificate.saveState stores the encoded certificate under "x509-certificate", and
        // decoding those bytes gives a full X509Certificate with dates and key.
        Bundle bundle = SslCertificate.saveState(certificate);
        byte[] bytes = bundle.getByteArray("x509-certificate");
        X509Certificate x509;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            x509 = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(bytes));
            logCer(x509);
            long nextExpired = x509.getNotAfter().getTime();
            long currentTime = System.currentTimeMillis();
            //测试环境下证书30天内过期时提示
            if (ZKConfig.test()) {
                long a = (nextExpired - currentTime);
                // Example: a certificate expiring in 10 days gives a = 864,000,000 ms, below the
                // 2,592,000,000 ms window, so a toast shows if the last one was over 3 seconds
                // ago; the context is cast to Activity here.
                if (a > 0L && a < 30L * 24L * 60L * 60L * 1000L && currentTime - toastTime > 3000L) {
                    toastTime = currentTime;
                    ((Activity) context).runOnUiThread(() -> ToastUtil.show(context, x509.getSubjectDN() + "服务器证书即将过期"));
                }
            }
            // Expiry is checked before the key comparison, so an expired certificate fails even
            // when its key is bundled.
            if (nextExpired < currentTime) {
                Log.e("-VideoWebView-", "需要校验，服务器证书过期");
                return false;
            }
            byte[] keyBytes = x509.getPublicKey().getEncoded();
            if (list != null) {
                for (byte[] key :
                        list) {
                    // Arrays.equals compares contents; a null list or no match falls through to
                    // false.
                    if (Arrays.equals(keyBytes, key)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any decoding error is printed and the check returns false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 输出证书的时间和签名者信息
     */
    public static void logCer(X509Certificate x509) {
        Log.d("-VideoWebView-", "--------------------------------");
        // SimpleDateFormat here uses the default locale and time zone.
        Log.d("-VideoWebView-", "证书失效日期:" + new SimpleDateFormat("yyyy/MM/dd").format(x509.getNotAfter()));
        Log.d("-VideoWebView-", "证书拥有者:" + x509.getSubjectDN().getName());
        Log.d("-VideoWebView-", "证书颁发者:" + x509.getIssuerDN().getName());
    }

    /**
     * Decodes exactly as checkCers does, returning null for a null input or a decoding error.
     */
    public static X509Certificate sslTo509(SslCertificate sslCertificate) {
        if (sslCertificate == null) {
            return null;
        }
        Bundle bundle = SslCertificate.saveState(sslCertificate);
        byte[] bytes = bundle.getByteArray("x509-certificate");
        X509Certificate x509;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            x509 = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(bytes));
            return x509;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
