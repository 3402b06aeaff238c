/*
 * Popup for choosing between the +86 and +852 dialling codes. Each constructor shows the popup at
 * once near an anchor text view and highlights the entry that matches the current code tag. A tap
 * writes the new code into the view's text and tag, restyles the entries, reports the choice
 * through ICode.country and dismisses the popup, which in turn fires ICode.dismiss. The two
 * constructors differ only in which view holds the code and in the popup offset.
 */
package com.garrora.xes.xeslogin.widget;

import android.app.Activity;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup;

public class PopCity {
    /**
     * Values passed to ICode.country.
     */
    public static final int CHINA = 0;
    public static final int HONEKONG = 1;


    private TextView chinaTextView;
    private TextView chinaText;
    private TextView hongkangTextView;
    private TextView hongkangText;
    private RelativeLayout chinaLayout;
    private RelativeLayout hongKongLayout;

    private ICode iCode;


    /**
     * The anchor view also holds the code, and its tag must already be set because toString is
     * called on it.
     */
    public PopCity(TextView textView, Activity activity, ViewGroup viewGroup) {
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        // -2 is the WRAP_CONTENT layout size, used for both width and height.
        EasyPopup popup = new EasyPopup(activity).setContentView(R.layout.item_city_number, -2, -2).setBackgroundDimEnable(false).setFocusAndOutsideEnable(true).setDimView(viewGroup).createPopup();
        // Shows the popup at the anchor's screen position, 20 px higher.
        popup.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] - 20);
        chinaTextView = (TextView) popup.getView(R.id.city_china);
        chinaText = (TextView) popup.getView(R.id.city_china_text);
        hongkangTextView = (TextView) popup.getView(R.id.city_hongkong);
        hongkangText = (TextView) popup.getView(R.id.city_hongkong_text);
        chinaLayout = (RelativeLayout) popup.getView(R.id.china_layout);
        hongKongLayout = (RelativeLayout) popup.getView(R.id.hongkong_layout);
        // Any tag other than "+86", including "+852", highlights Hong Kong.
        if (textView != null && "+86".equals(textView.getTag().toString())) {
            chinaSelected(activity);
        } else {
            hongkongSelected(activity);
        }
        // The text and tag are updated together, so the next popup opened on this view highlights
        // the same entry.
        chinaLayout.setOnClickListener(v -> {
            //中国
            textView.setText("+86");
            textView.setTag("+86");
            chinaSelected(activity);
            if (iCode != null) {
                iCode.country(CHINA);
            }
            popup.dismiss();
        });
        hongKongLayout.setOnClickListener(v -> {
            //香港
            textView.setText("+852");
            textView.setTag("+852");
            hongkongSelected(activity);
            if (iCode != null) {
                iCode.country(HONEKONG);
            }
            popup.dismiss();
        });
        // Runs on every dismissal, so after a choice ICode receives country first and then
        // dismiss.
        popup.setOnDismissListener(() -> {
            if (iCode != null) {
                iCode.dismiss();
            }
        });
    }

    /**
     * In this variant textView only positions the popup, while codeTextview holds the code tag
     * that is read and updated.
     */
    public PopCity(TextView textView, TextView codeTextview,Activity activity, ViewGroup viewGroup) {
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        EasyPopup popup = new EasyPopup(activity).setContentView(R.layout.item_city_number, -2, -2).setBackgroundDimEnable(false).setFocusAndOutsideEnable(true).setDimView(viewGroup).createPopup();

        // Offsets are in pixels: 260 to the left of and 30 below the anchor's top-left corner on
        // screen.
        popup.showAtLocation(textView, Gravity.NO_GRAVITY, location[0] - 260, location[1] + 30);
        chinaTextView = (TextView) popup.getView(R.id.city_china);
        chinaText = (TextView) popup.getView(R.id.city_china_text);
        hongkangTextView = (TextView) popup.getView(R.id.city_hongkong);
        hongkangText = (TextView) popup.getView(R.id.city_hongkong_text);
        chinaLayout = (RelativeLayout) popup.getView(R.id.china_layout);
        hongKongLayout = (RelativeLayout) popup.getView(R.id.hongkong_layout);
        if (codeTextview != null && "+86".equals(codeTextview.getTag().toString())) {
            chinaSelected(activity);
        } else {
            hongkongSelected(activity);
        }
        chinaLayout.setOnClickListener(v -> {
            //中国
            codeTextview.setText("+86");
            codeTextview.setTag("+86");
            chinaSelected(activity);
            if (iCode != null) {
                iCode.country(CHINA);
            }
            popup.dismiss();
        });
        hongKongLayout.setOnClickListener(v -> {
            codeTextview.setText("+852");
            codeTextview.setTag("+852");
            //香港
            hongkongSelected(activity);
            if (iCode != null) {
                iCode.country(HONEKONG);
            }
            popup.dismiss();
        });
        popup.setOnDismissListener(() -> {
            if (iCode != null) {
                iCode.dismiss();
            }
        });
    }

    /**
     * Exactly one pair is highlighted: the chosen pair gets COLOR_FF6F0C and fake bold, and the
     * other pair gets COLOR_626B80 and normal weight.
     */
    private void hongkongSelected(Activity activity) {
        chinaTextView.setTextColor(activity.getResources().getColor(R.color.COLOR_626B80));
        chinaText.setTextColor(activity.getResources().getColor(R.color.COLOR_626B80));
        hongkangTextView.setTextColor(activity.getResources().getColor(R.color.COLOR_FF6F0C));
        hongkangText.setTextColor(activity.getResources().getColor(R.color.COLOR_FF6F0C));
        isBlodText(chinaTextView, false);
        isBlodText(chinaText, false);
        isBlodText(hongkangTextView, true);
        isBlodText(hongkangText, true);
    }

    private void chinaSelected(Activity activity) {
        chinaTextView.setTextColor(activity.getResources().getColor(R.color.COLOR_FF6F0C));
        chinaText.setTextColor(activity.getResources().getColor(R.color.COLOR_FF6F0C));
        hongkangTextView.setTextColor(activity.getResources().getColor(R.color.COLOR_626B80));
        hongkangText.setTextColor(activity.getResources().getColor(R.color.COLOR_626B80));
        isBlodText(chinaTextView, true);
        isBlodText(chinaText, true);
        isBlodText(hongkangTextView, false);
        isBlodText(hongkangText, false);
    }

    /**
     * Fake bold thickens the glyphs through the paint rather than switching the typeface.
     */
    private void isBlodText(TextView textView, boolean isTrue) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(isTrue);
    }

    /**
     * popupwindow消失的回调
     */
    public void setiCode(ICode iCode) {
        // The listener is read when a tap or a dismissal happens, so setting it after
        // construction, while the popup is already showing, still takes effect.
        this.iCode = iCode;
    }

    public interface ICode {
        void dismiss();

        void country(int country);
    }


}
