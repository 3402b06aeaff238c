/*
 * Takes over layout inflation so that views are built as skin-aware classes and then handed to
 * SkinAttribute.load, which reapplies their resource-backed attributes. For each tag, onCreateView
 * first wraps the context in a theme when the tag sets one. It then tries a fixed table of bare
 * framework tag names, then two fully qualified AppCompat names, and finally builds any other
 * class by reflection. Reflected constructors are cached by tag name in a static map shared by all
 * factory instances. When null is returned, the LayoutInflater creates the view itself and no skin
 * attributes are loaded for it.
 */
package com.garrora.xes.app.dynamic.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.dynamic.skin.view.ContextThemeWrapper;
import com.garrora.xes.app.dynamic.skin.widget.SkinAppCompatImageView;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatAutoCompleteTextView;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatButton;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatCheckBox;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatCheckedTextView;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatEditText;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatFrameLayout;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatImageButton;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatImageView;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatLinearLayout;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatMultiAutoCompleteTextView;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatRadioButton;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatRadioGroup;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatRelativeLayout;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatScrollView;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatTextView;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatToolbar;
import com.garrora.xes.app.dynamic.skin.widget.SkinCompatView;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class SkinLayoutFactory implements LayoutInflater.Factory2 {

    /**
     * One SkinAttribute serves every view this factory creates.
     */
    private SkinAttribute skinAttribute;
    /**
     * Tried in this order for names without a dot; for example "WebView" fails under
     * android.widget and android.view, then loads as android.webkit.WebView.
     */
    private static final String[] mClassPrefixList = {"android.widget.", "android.view.", "android.webkit."};
    public SkinLayoutFactory(Context context){
        skinAttribute = new SkinAttribute();
    }
    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // All three creation paths use this themed context, so a theme set on a tag reaches the
        // view built for it.
        Context viewContext = themifyContext(context, attrs, true);

        // Try the skinnable framework widgets first, then AppCompat ones, then reflection.
        View view = createViewFromFV(viewContext, name, attrs);
        if (view == null) {
            view = createViewFromV7(viewContext, name, attrs);
        }
        if (view == null) {
            view = createViewFromTag(name, viewContext, attrs);
        }

        if (view != null) {
            // Attributes are read only for views built here, and only after construction, so load
            // calls its setters on a fully built view.
            skinAttribute.load(view, attrs);
        }

        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Returning null from the parent-less form leaves creation to the inflater's own default.
        return null;
    }

    /**
     * Returns null for any name not listed, so onCreateView moves on. Each mapped widget receives
     * the themed context and the raw attrs.
     */
    private View createViewFromFV(Context viewContext, String name, AttributeSet attrs) {
        View view = null;

        // Only unqualified framework tag names are mapped here
        if (name.contains(".")) {
            return null;
        }
        switch (name) {
            case "View":
                view = new SkinCompatView(viewContext,attrs);
                break;
            case "LinearLayout":
                view = new SkinCompatLinearLayout(viewContext,attrs);
                break;
            case "RelativeLayout":
                view = new SkinCompatRelativeLayout(viewContext,attrs);
                break;
            case "FrameLayout":
                view = new SkinCompatFrameLayout(viewContext,attrs);
                break;
            case "TextView":
                view = new SkinCompatTextView(viewContext,attrs);
                break;
            case "ImageView":
                view = new SkinCompatImageView(viewContext,attrs);
                break;
            case "Button":
                view = new SkinCompatButton(viewContext,attrs);
                break;
            case "EditText":
                view = new SkinCompatEditText(viewContext,attrs);
                break;
            case "ImageButton":
                view = new SkinCompatImageButton(viewContext,attrs);
                break;
            case "CheckBox":
                view = new SkinCompatCheckBox(viewContext,attrs);
                break;
            case "RadioButton":
                view = new SkinCompatRadioButton(viewContext,attrs);
                break;
            case "RadioGroup":
                view = new SkinCompatRadioGroup(viewContext,attrs);
                break;
            case "CheckedTextView":
                view = new SkinCompatCheckedTextView(viewContext,attrs);
                break;
            case "AutoCompleteTextView":
                view = new SkinCompatAutoCompleteTextView(viewContext,attrs);
                break;
            case "MultiAutoCompleteTextView":
                view = new SkinCompatMultiAutoCompleteTextView(viewContext,attrs);
                break;
            case "ScrollView":
                view = new SkinCompatScrollView(viewContext,attrs);
                break;
            default:
                break;
        }

        return view;
    }

    /**
     * Matches only these exact fully qualified names; every other library class falls through to
     * reflection.
     */
    private View createViewFromV7(Context viewContext, String name, AttributeSet attrs) {
        View view = null;

        switch (name) {
            case "androidx.appcompat.widget.Toolbar":
                view = new SkinCompatToolbar(viewContext,attrs);
                break;
            case "androidx.appcompat.widget.AppCompatImageView":
                view = new SkinAppCompatImageView(viewContext,attrs);
                break;
            default:
                break;
        }

        return view;
    }

    private View createViewFromTag(String name, Context context, AttributeSet attrs) {
        View view = null;
        // A lower-case view tag takes its real class name from the class attribute.
        if (name.equals("view")) {
            name = attrs.getAttributeValue(null, "class");
        }
        try {
            // A name without a dot is tried under each prefix until one loads; a dotted name is
            // loaded exactly as written.
            if (-1 == name.indexOf('.')) {
                for (int i = 0; i < mClassPrefixList.length; i++) {
                    view = createView(context, attrs, name, mClassPrefixList[i]);
                    if (view != null) {
                        break;
                    }
                }
            } else {
                view = createView(context, attrs, name, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view = null;
        }
        return view;
    }

    /**
     * 缓存类的构造函数
     */
    private final static HashMap<String, Constructor<? extends View>> sConstructorMap = new HashMap<>();

    private View createView(Context context, AttributeSet attrs, String name, String prefix)
            throws InflateException {

        // The cache is keyed by the bare name without a prefix. Once "WebView" is cached, its
        // constructor is returned whatever prefix a later call passes.
        Constructor<? extends View> constructor = sConstructorMap.get(name);
        Class<? extends View> clazz = null;
        try {
            // A prefix that does not match throws inside the try, which returns null so the caller
            // can try the next prefix. Failures are not cached, so they are tried again on every
            // inflation.
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it

                clazz = context.getClassLoader().loadClass(
                        prefix != null ? (prefix + name) : name).asSubclass(View.class);

                // Only the (Context, AttributeSet) constructor is looked up; a class without a
                // public one of that form makes this call return null.
                constructor = clazz.getConstructor(Context.class, AttributeSet.class);
                sConstructorMap.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(context, attrs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Context themifyContext(Context context, AttributeSet attrs,
                                          boolean useAndroidTheme) {
        // Reads the theme attribute from the tag's own attributes with no default style or style
        // resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.View, 0, 0);
        int themeId = 0;
        if (useAndroidTheme) {
            themeId = obtainStyledAttributes.getResourceId(R.styleable.View_theme, 0);
            if (themeId != 0) {
                LogUtil.i("SkinLayoutFactory", "app:theme is now deprecated. Please move to using android:theme instead.");
            }
        }
        // Recycled before any wrapper is made, since only themeId is still needed.
        obtainStyledAttributes.recycle();
        // Wraps only a non-zero theme. It skips wrapping when the context is already this
        // package's ContextThemeWrapper with the same theme id, which avoids a second wrapper for
        // that theme.
        if (themeId != 0 && (!(context instanceof ContextThemeWrapper)
                || ((ContextThemeWrapper) context).getThemeResId() != themeId)) {
            return new ContextThemeWrapper(context, themeId);
        }
        return context;
    }

}
