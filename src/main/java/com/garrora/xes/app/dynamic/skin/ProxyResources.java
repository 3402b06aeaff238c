/*
 * Resources subclass that answers some lookups from skin packages first and all others from a
 * wrapped Resources instance. Text, drawables and raw resources ask SkinResourcesUtils first and
 * fall back only when it returns null; every other override forwards straight to the wrapped
 * instance. The constructor unwraps a ProxyResources argument to the instance inside it, so
 * wrapping a proxy again yields one level of indirection, not a chain. Configuration updates,
 * display metrics and configuration reads all go to the wrapped instance, keeping them consistent
 * with each other.
 */
package com.garrora.xes.app.dynamic.skin;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.garrora.xes.app.common.utils.ScreenAdapterHelper;
import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 用来劫持资源访问
 */
public class ProxyResources extends Resources {
    /**
     * Assigned only after super() returns, so any override called from the superclass constructor
     * sees null and takes the superclass path; that is what the null checks below cover.
     */
    private Resources systemResources;

    public ProxyResources(Resources systemResources) {
        // The superclass is built on the same assets, metrics and configuration as the wrapped
        // instance, so the fallback super calls resolve against the same package data.
        super(systemResources.getAssets(), systemResources.getDisplayMetrics(), systemResources.getConfiguration());
        // Wrapping proxy P stores P's wrapped instance rather than P, so calls never pass through
        // two proxies.
        if (systemResources instanceof ProxyResources) {
            this.systemResources = ((ProxyResources) systemResources).getDefault();
        } else {
            this.systemResources = systemResources;
        }

        // Both the wrapped instance and this proxy are passed to ScreenAdapterHelper, each with a
        // label telling which one it is.
        ScreenAdapterHelper.setCustomDisplay(systemResources, "ProxyResources.systemResources");
        ScreenAdapterHelper.setCustomDisplay(this, "ProxyResources.this");
    }

    /**
     * Returns the wrapped instance; the constructor calls this to unwrap a proxy argument.
     */
    public Resources getDefault() {
        return systemResources;
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        // Before DynamicResourceManager.init the skin lookup is skipped entirely, and the
        // superclass answers rather than the wrapped instance.
        if (DynamicResourceManager.getCurrentContext() == null) {
            return super.getText(id);
        }
        // A null result means no skin package supplied this id, which selects the fallback below.
        CharSequence resources = SkinResourcesUtils.getInstance().getText(id);
        if (resources == null) {
            resources = systemResources != null ? systemResources.getText(id) : super.getText(id);
        }
        return resources;
    }

    @Override
    public Typeface getFont(int id) throws NotFoundException {
        // Fonts are not looked up in skin packages.
        return systemResources != null ? systemResources.getFont(id) : super.getFont(id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        // If neither the skin nor the wrapped instance has the id, def is returned, as it is for
        // null or empty text.
        CharSequence resources;
        try {
            // Calls the overridden getText above, so the skin lookup applies here as well, and a
            // NotFoundException from either source becomes def.
            resources = getText(id);
        } catch (NotFoundException e) {
            return def;
        }
        if (!TextUtils.isEmpty(resources)) {
            return resources;
        } else {
            return def;
        }
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        // Quantity text and the array getters bypass the skin lookup; only single text values can
        // come from a skin.
        return systemResources != null ? systemResources.getQuantityText(id, quantity) : super.getQuantityText(id, quantity);
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getTextArray(id) : super.getTextArray(id);
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getStringArray(id) : super.getStringArray(id);
    }

    @Override
    public int[] getIntArray(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getIntArray(id) : super.getIntArray(id);
    }

    @Override
    public TypedArray obtainTypedArray(int id) throws NotFoundException {
        // The returned TypedArray belongs to the wrapped instance, so its values resolve there,
        // not through this proxy's skin-first overrides.
        return systemResources != null ? systemResources.obtainTypedArray(id) : super.obtainTypedArray(id);
    }

    @Override
    public float getDimension(int id) throws NotFoundException {
        // The dimension getters read from the wrapped instance only.
        return systemResources != null ? systemResources.getDimension(id) : super.getDimension(id);
    }

    @Override
    public int getDimensionPixelOffset(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getDimensionPixelOffset(id) : super.getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionPixelSize(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getDimensionPixelSize(id) : super.getDimensionPixelSize(id);
    }

    @Override
    public float getFraction(int id, int base, int pbase) {
        return systemResources != null ? systemResources.getFraction(id, base, pbase) : super.getFraction(id, base, pbase);
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        // A skin only has to supply the drawables it changes; any id it returns null for falls
        // through to the wrapped instance.
        Drawable drawable = SkinResourcesUtils.getInstance().getDrawable(id);
        if (drawable == null) {
            drawable = systemResources != null ? systemResources.getDrawable(id) : super.getDrawable(id);
        }
        return drawable;
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) throws NotFoundException {
        // The theme is passed to the skin lookup as well as to the fallback.
        Drawable drawable = SkinResourcesUtils.getInstance().getDrawable(id, theme);
        if (drawable == null) {
            drawable = systemResources != null ? systemResources.getDrawable(id, theme) : super.getDrawable(id, theme);
        }
        return drawable;
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density) throws NotFoundException {
        // The density variants keep the same skin-first order and pass the requested density
        // through unchanged.
        Drawable drawable = SkinResourcesUtils.getInstance().getDrawableForDensity(id, density);
        if (drawable == null) {
            drawable = systemResources != null ? systemResources.getDrawableForDensity(id, density) : super.getDrawableForDensity(id, density);
        }
        return drawable;
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        Drawable drawable = SkinResourcesUtils.getInstance().getDrawableForDensity(id, density, theme);
        if (drawable == null) {
            drawable = systemResources != null ? systemResources.getDrawableForDensity(id, density, theme) : super.getDrawableForDensity(id, density, theme);
        }
        return drawable;
    }

    @Override
    public Movie getMovie(int id) throws NotFoundException {
        // Movies are read from the wrapped instance without a skin lookup.
        return systemResources != null ? systemResources.getMovie(id) : super.getMovie(id);
    }

    @Override
    public int getColor(int id) throws NotFoundException {
        // Colors and color state lists are not skinned in this class; both overloads of each come
        // from the wrapped instance.
        return systemResources != null ? systemResources.getColor(id) : super.getColor(id);
    }

    @Override
    public int getColor(int id, Theme theme) throws NotFoundException {
        return systemResources != null ? systemResources.getColor(id, theme) : super.getColor(id, theme);
    }

    @Override
    public ColorStateList getColorStateList(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getColorStateList(id) : super.getColorStateList(id);
    }

    @Override
    public ColorStateList getColorStateList(int id, Theme theme) throws NotFoundException {
        return systemResources != null ? systemResources.getColorStateList(id, theme) : super.getColorStateList(id, theme);
    }

    @Override
    public boolean getBoolean(int id) throws NotFoundException {
        // Booleans and integers are forwarded unchanged.
        return systemResources != null ? systemResources.getBoolean(id) : super.getBoolean(id);
    }

    @Override
    public int getInteger(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getInteger(id) : super.getInteger(id);
    }

    @Override
    public XmlResourceParser getLayout(int id) throws NotFoundException {
        // Layout, animation and XML parsers come from the wrapped instance, without a skin lookup.
        return systemResources != null ? systemResources.getLayout(id) : super.getLayout(id);
    }

    @Override
    public XmlResourceParser getAnimation(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getAnimation(id) : super.getAnimation(id);
    }

    @Override
    public XmlResourceParser getXml(int id) throws NotFoundException {
        return systemResources != null ? systemResources.getXml(id) : super.getXml(id);
    }

    @Override
    public InputStream openRawResource(int id) throws NotFoundException {
        // Raw streams and file descriptors try the skin first as well and fall back when it
        // returns null.
        InputStream inputStream = SkinResourcesUtils.getInstance().openRawResource(id);
        if (inputStream == null) {
            inputStream = systemResources != null ? systemResources.openRawResource(id) : super.openRawResource(id);
        }
        return inputStream;
    }

    @Override
    public InputStream openRawResource(int id, TypedValue value) throws NotFoundException {
        // outValue goes to the skin lookup first; on a null result the fallback receives the same
        // object, which may already hold values written by the skin lookup.
        InputStream inputStream = SkinResourcesUtils.getInstance().openRawResource(id, value);
        if (inputStream == null) {
            inputStream = systemResources != null ? systemResources.openRawResource(id, value) : super.openRawResource(id, value);
        }
        return inputStream;
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(int id) throws NotFoundException {
        AssetFileDescriptor assetFileDescriptor = SkinResourcesUtils.getInstance().openRawResourceFd(id);
        if (assetFileDescriptor == null) {
            assetFileDescriptor = systemResources != null ? systemResources.openRawResourceFd(id) : super.openRawResourceFd(id);
        }
        return assetFileDescriptor;
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        if (systemResources != null) {
            // getValue writes into the caller's outValue rather than returning a result, so the
            // wrapped instance fills that object directly.
            systemResources.getValue(id, outValue, resolveRefs);
        } else {
            super.getValue(id, outValue, resolveRefs);
        }
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        if (systemResources != null) {
            systemResources.getValueForDensity(id, density, outValue, resolveRefs);
        } else {
            super.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }

    @Override
    public void getValue(String name, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        if (systemResources != null) {
            systemResources.getValue(name, outValue, resolveRefs);
        } else {
            super.getValue(name, outValue, resolveRefs);
        }
    }

    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        // Styled attributes resolve against the wrapped instance, so values read through this
        // TypedArray are not skinned.
        return systemResources != null ? systemResources.obtainAttributes(set, attrs) : super.obtainAttributes(set, attrs);
    }

    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        // Changes go to the wrapped instance rather than the superclass state, matching where
        // getConfiguration and getDisplayMetrics read from.
        if (systemResources != null) {
            systemResources.updateConfiguration(config, metrics);
        } else {
            super.updateConfiguration(config, metrics);
        }
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        // Reports the wrapped instance's metrics, so updates made through updateConfiguration are
        // visible here.
        return systemResources != null ? systemResources.getDisplayMetrics() : super.getDisplayMetrics();
    }

    @Override
    public Configuration getConfiguration() {
        return systemResources != null ? systemResources.getConfiguration() : super.getConfiguration();
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        // Identifier and name lookups are answered by the wrapped instance without consulting skin
        // packages.
        return systemResources != null ? systemResources.getIdentifier(name, defType, defPackage) : super.getIdentifier(name, defType, defPackage);
    }

    @Override
    public String getResourceName(int resid) throws NotFoundException {
        return systemResources != null ? systemResources.getResourceName(resid) : super.getResourceName(resid);
    }

    @Override
    public String getResourcePackageName(int resid) throws NotFoundException {
        return systemResources != null ? systemResources.getResourcePackageName(resid) : super.getResourcePackageName(resid);
    }

    @Override
    public String getResourceTypeName(int resid) throws NotFoundException {
        return systemResources != null ? systemResources.getResourceTypeName(resid) : super.getResourceTypeName(resid);
    }

    @Override
    public String getResourceEntryName(int resid) throws NotFoundException {
        return systemResources != null ? systemResources.getResourceEntryName(resid) : super.getResourceEntryName(resid);
    }

    @Override
    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws XmlPullParserException, IOException {
        if (systemResources != null) {
            // Bundle parsing fills outBundle through the wrapped instance; both overloads forward
            // the same way.
            systemResources.parseBundleExtras(parser, outBundle);
        } else {
            super.parseBundleExtras(parser, outBundle);
        }
    }

    @Override
    public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        if (systemResources != null) {
            systemResources.parseBundleExtra(tagName, attrs, outBundle);
        } else {
            super.parseBundleExtra(tagName, attrs, outBundle);
        }
    }
}
