/*
 * Scans a view's inflated XML attributes for resource references and reapplies those resources to
 * the view through SkinResourcesUtils. load walks the AttributeSet, keeps only the names SkinUtils
 * accepts, and turns each reference into a SkinPair of attribute name and resource id. A style
 * reference is expanded into the src, background and button resources it sets. The pairs go to a
 * nested SkinView whose applySkin runs at once and, for each attribute name, picks the setter that
 * matches the view's type. Nothing is kept between calls: each load builds its own list and
 * SkinView.
 */
package com.garrora.xes.app.dynamic.skin;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils;
import com.garrora.xes.app.dynamic.skin.utils.SkinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance can serve every inflated view.
 */
public class SkinAttribute {

    public void load(View view, AttributeSet attrs) {
        List<SkinPair> skinPairList = new ArrayList<>();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attributeName = attrs.getAttributeName(i);
            // Names that SkinUtils rejects are ignored entirely, style included. The order of
            // attributes in the set decides the order of pairs, and so the order of setter calls
            // later.
            if (SkinUtils.isValidAttributes(attributeName)) {
                String attributeValue = attrs.getAttributeValue(i);
                if (attributeValue.startsWith("#")) {
                    // literal colours are not skinnable
                } else if ("style".equals(attributeName)) {
                    if (attributeValue.startsWith("@")) {
                        // A style given as a reference is resolved through getStyleAttribute,
                        // which gives 0 when the tag sets no style; only a non-zero style is
                        // searched.
                        int styleAttribute = attrs.getStyleAttribute();
                        if (styleAttribute != 0) {
                            // Each attribute is read from the style alone with its own TypedArray,
                            // which is recycled right after. getResourceId falls back to 0 when
                            // the style does not give that attribute a resource, so only real
                            // references become pairs.
                            TypedArray srcTypedArray = view.getContext().obtainStyledAttributes(styleAttribute, new int[]{android.R.attr.src});
                            int srcId = srcTypedArray.getResourceId(0, 0);
                            if (srcId != 0) {
                                skinPairList.add(new SkinPair("src", srcId));
                            }
                            srcTypedArray.recycle();
                            TypedArray backgroundTypedArray = view.getContext().obtainStyledAttributes(styleAttribute, new int[]{android.R.attr.background});
                            int backgroundId = backgroundTypedArray.getResourceId(0, 0);
                            if (backgroundId != 0) {
                                skinPairList.add(new SkinPair("background", backgroundId));
                            }
                            backgroundTypedArray.recycle();
                            TypedArray buttonTypedArray = view.getContext().obtainStyledAttributes(styleAttribute, new int[]{android.R.attr.button});
                            int buttonId = buttonTypedArray.getResourceId(0, 0);
                            if (buttonId != 0) {
                                skinPairList.add(new SkinPair("button", buttonId));
                            }
                            buttonTypedArray.recycle();
                        }
                    }
                } else {
                    // resId starts at 0, so a value that starts with neither "?" nor "@", or whose
                    // id fails to parse, adds no pair.
                    int resId = 0;
                    // A "?" value names a theme attribute rather than a resource. Its id is parsed
                    // and passed to SkinUtils.getResId to find the resource behind it; if parsing
                    // fails, attrId stays 0 and is still passed on.
                    if (attributeValue.startsWith("?")) {
                        int attrId = 0;
                        try {
                            attrId = Integer.parseInt(attributeValue.substring(1));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        resId = SkinUtils.getResId(view.getContext(), new int[]{attrId})[0];
                    }
                    // A string has only one first character, so this branch never runs after the
                    // "?" branch and cannot overwrite its result.
                    if (attributeValue.startsWith("@")) {
                        try {
                            resId = Integer.parseInt(attributeValue.substring(1));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    if (resId != 0) {
                        skinPairList.add(new SkinPair(attributeName, resId));
                    }
                }
            }
        }
        // A TextView is wrapped even with an empty list; applySkin then loops zero times.
        if (!skinPairList.isEmpty() || view instanceof TextView) {
            SkinView skinView = new SkinView(view, skinPairList);
            skinView.applySkin();
        }
    }

    /**
     * Pairs one view with the resources found for it. applySkin needs the complete list, because
     * the compound drawables it applies build up across earlier pairs.
     */
    static class SkinView {
        List<SkinPair> skinPairs;
        View view;

        public SkinView(View view, List<SkinPair> skinPairs) {
            this.view = view;
            this.skinPairs = skinPairs;
        }

        public void applySkin() {
            // The drawables are kept across pairs, so each compound drawable call passes every
            // side read so far and does not clear the others.
            Drawable left = null, right = null, top = null, bottom = null, start = null, end = null;
            // Pairs are applied in list order, so a later pair for the same setter replaces what
            // an earlier one set.
            for (SkinPair pair : skinPairs) {
                String attributeName = pair.attributeName;
                // text is reset on each pass, so setText only runs on the pass that handled a
                // "text" pair.
                CharSequence text = null;

                switch (attributeName) {
                    case "background":
                        // getBackground yields either an Integer colour or a Drawable. A colour
                        // goes to setBackgroundColor; anything else is cast to Drawable.
                        Object object = SkinResourcesUtils.getInstance().getBackground(pair.resId);
                        if (object instanceof Integer) {
                            view.setBackgroundColor((Integer) object);
                        } else {
                            ViewCompat.setBackground(view, (Drawable) object);
                        }
                        break;
                    case "src":
                    case "srcCompat":
                        // Uses the same colour-or-Drawable lookup as background, but wraps a
                        // colour in a ColorDrawable because this setter takes only drawables. If
                        // the view is not an ImageView, the pair is dropped; the cases below
                        // follow the same pattern for their own widget types.
                        Object object1 = SkinResourcesUtils.getInstance().getBackground(pair.resId);
                        if (view instanceof ImageView) {
                            if (object1 instanceof Integer) {
                                ((ImageView) view).setImageDrawable(new ColorDrawable((Integer) object1));
                            } else {
                                ((ImageView) view).setImageDrawable((Drawable) object1);
                            }
                        }
                        break;
                    case "button":
                        Object object3 = SkinResourcesUtils.getInstance().getBackground(pair.resId);
                        if (view instanceof CheckBox) {
                            if (object3 instanceof Integer) {
                                ((CheckBox) view).setButtonDrawable(new ColorDrawable((Integer) object3));
                            } else {
                                ((CheckBox) view).setButtonDrawable((Drawable) object3);
                            }
                        }
                        break;
                    case "thumb":
                        Object object4 = SkinResourcesUtils.getInstance().getBackground(pair.resId);
                        if (view instanceof SeekBar) {
                            if (object4 instanceof Integer) {
                                ((SeekBar) view).setThumb(new ColorDrawable((Integer) object4));
                            } else {
                                ((SeekBar) view).setThumb((Drawable) object4);
                            }
                        }
                        break;
                    case "indeterminateDrawable":
                        Object object5 = SkinResourcesUtils.getInstance().getBackground(pair.resId);
                        if (view instanceof ProgressBar) {
                            if (object5 instanceof Integer) {
                                ((ProgressBar) view).setIndeterminateDrawable(new ColorDrawable((Integer) object5));
                            } else {
                                ((ProgressBar) view).setIndeterminateDrawable((Drawable) object5);
                            }
                        }
                        break;
                    case "progressDrawable":
                        Object object6 = SkinResourcesUtils.getInstance().getBackground(pair.resId);
                        if (view instanceof ProgressBar) {
                            if (object6 instanceof Integer) {
                                ((ProgressBar) view).setProgressDrawable(new ColorDrawable((Integer) object6));
                            } else {
                                ((ProgressBar) view).setProgressDrawable((Drawable) object6);
                            }
                        }
                        break;
                    case "text":
                        // A null or empty result is skipped by the TextUtils check below, which
                        // leaves the view's current text in place.
                        text = SkinResourcesUtils.getInstance().getText(pair.resId);
                        break;
                    // The six drawable cases only fetch and store a side; the sides are applied
                    // after the switch, on every pass.
                    case "drawableLeft":
                        left = SkinResourcesUtils.getInstance().getDrawable(pair.resId);
                        break;
                    case "drawableTop":
                        top = SkinResourcesUtils.getInstance().getDrawable(pair.resId);
                        break;
                    case "drawableRight":
                        right = SkinResourcesUtils.getInstance().getDrawable(pair.resId);
                        break;
                    case "drawableBottom":
                        bottom = SkinResourcesUtils.getInstance().getDrawable(pair.resId);
                        break;
                    case "drawableStart":
                        start = SkinResourcesUtils.getInstance().getDrawable(pair.resId);
                        break;
                    case "drawableEnd":
                        end = SkinResourcesUtils.getInstance().getDrawable(pair.resId);
                        break;
                }

                if (!TextUtils.isEmpty(text)) {
                    if (view instanceof TextView) {
                        ((TextView) view).setText(text);
                    }
                }

                // Relative placement wins. Once a start or end drawable has been read, every later
                // pass takes this branch, and left and right are never passed to the view again.
                if (start != null || end != null) {
                    if (view instanceof TextView) {
                        ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
                    }
                    // Skips the absolute call so it cannot replace the relative drawables just
                    // set.
                    continue;
                }

                // Also runs on passes for non-drawable pairs, re-applying whatever sides have
                // built up so far.
                if (left != null || right != null || top != null || bottom != null) {
                    if (view instanceof TextView) {
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
                    }
                }

            }
        }
    }

    /**
     * One skinnable attribute and the resource id it referenced. For a style, attributeName holds
     * the inner attribute (src, background or button), never "style".
     */
    static class SkinPair {
        String attributeName;// eg:"background"
        int resId;           // eg:123456

        public SkinPair(String attributeName, int resId) {
            this.attributeName = attributeName;
            this.resId = resId;
        }

    }


}
