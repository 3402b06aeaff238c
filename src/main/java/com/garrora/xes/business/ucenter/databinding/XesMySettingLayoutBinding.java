/*
 * Binds the xes_my_setting_layout tree, whose root is a ScrollView, to thirty-nine typed public
 * fields: seventeen TextViews, nine ConstraintLayouts, five LinearLayouts, three ImageViews, three
 * Switches, one ProgressBar and one RelativeLayout. The two inflate overloads create the tree and
 * pass its root to bind. bind looks up every field by its R.id and constructs the binding only
 * when all are found. The first absent view ends the scan with a NullPointerException carrying its
 * field name. Fields are final and set once by the private constructor, so a binding always
 * reflects the tree it was bound to.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

/**
 * Use this class to access {@link com.garrora.xes.business.ucenter.R.layout#xes_my_setting_layout}.
 */
public final class XesMySettingLayoutBinding implements ViewBinding {
  /**
   * The ScrollView root; because bind casts to ScrollView, a layout whose top element is another
   * type cannot be bound.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Despite the btn prefix this is typed as a LinearLayout, not a Button, matching what bind looks
   * up under R.id.btn_clear_cache.
   */
  @NonNull
  public final LinearLayout btnClearCache;

  @NonNull
  public final LinearLayout changeStudent;

  /**
   * The only RelativeLayout field, bound to R.id.check_new_version.
   */
  @NonNull
  public final RelativeLayout checkNewVersion;

  /**
   * First of nine ConstraintLayout fields; each is looked up by an ID that spells its field name
   * in snake_case, e.g. clMyAccount from R.id.cl_my_account.
   */
  @NonNull
  public final ConstraintLayout clMyAccount;

  @NonNull
  public final TextView currentVersion;

  /**
   * imgCellphone, textCellphone and textCellphoneLable use the same R.id constants as the fields
   * of those names in XesMyAccountLayoutBinding, but each binding resolves them only within its
   * own root.
   */
  @NonNull
  public final ImageView imgCellphone;

  @NonNull
  public final ImageView ivAboutArrow;

  @NonNull
  public final ImageView languageImg;

  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutHaveNewVersion;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutMarket;

  @NonNull
  public final ConstraintLayout layoutMsgTips;

  @NonNull
  public final ConstraintLayout layoutPermissionManage;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutTest;

  @NonNull
  public final ConstraintLayout layoutUserProxy;

  /**
   * The single ProgressBar field, bound to R.id.pro_cache.
   */
  @NonNull
  public final ProgressBar proCache;

  /**
   * One of three android.widget.Switch fields, with xesEyesSwitch and xesMsgSwitch; the view under
   * each ID must be a Switch or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchSyncCalendar;

  @NonNull
  public final TextView textCellphone;

  @NonNull
  public final TextView textCellphoneLable;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textNewVersion;

  @NonNull
  public final TextView textTest;

  @NonNull
  public final TextView tvAboutNum;

  @NonNull
  public final TextView tvCachesize;

  @NonNull
  public final TextView tvEyesHint;

  @NonNull
  public final TextView tvMessageHint;

  /**
   * Unlike every other field, bound to the camelCase ID R.id.tvPermissionManage; renaming that ID
   * in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final TextView tvPermissionManage;

  @NonNull
  public final TextView tvSettingA;

  @NonNull
  public final TextView tvSyncCalendar;

  @NonNull
  public final TextView tvTextAbout;

  @NonNull
  public final TextView tvTextLanguageHint;

  @NonNull
  public final TextView tvTextMarketHint;

  @NonNull
  public final TextView tvUserProxy;

  /**
   * xesChangeServers and xesLoginOut, like btnClearCache, changeStudent and layoutHaveNewVersion,
   * are LinearLayouts, five fields in all.
   */
  @NonNull
  public final LinearLayout xesChangeServers;

  @NonNull
  public final Switch xesEyesSwitch;

  @NonNull
  public final LinearLayout xesLoginOut;

  @NonNull
  public final Switch xesMsgSwitch;

  /**
   * Private; bind is the only caller and passes the thirty-nine views in field order after
   * null-checking each. Many parameters share a type, so swapping two TextViews would still
   * compile but point fields at the wrong views.
   */
  private XesMySettingLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnClearCache, @NonNull LinearLayout changeStudent,
      @NonNull RelativeLayout checkNewVersion, @NonNull ConstraintLayout clMyAccount,
      @NonNull TextView currentVersion, @NonNull ImageView imgCellphone,
      @NonNull ImageView ivAboutArrow, @NonNull ImageView languageImg,
      @NonNull ConstraintLayout layoutAbout, @NonNull LinearLayout layoutHaveNewVersion,
      @NonNull ConstraintLayout layoutLanguage, @NonNull ConstraintLayout layoutMarket,
      @NonNull ConstraintLayout layoutMsgTips, @NonNull ConstraintLayout layoutPermissionManage,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutTest,
      @NonNull ConstraintLayout layoutUserProxy, @NonNull ProgressBar proCache,
      @NonNull Switch switchSyncCalendar, @NonNull TextView textCellphone,
      @NonNull TextView textCellphoneLable, @NonNull TextView textLanguage,
      @NonNull TextView textNewVersion, @NonNull TextView textTest, @NonNull TextView tvAboutNum,
      @NonNull TextView tvCachesize, @NonNull TextView tvEyesHint, @NonNull TextView tvMessageHint,
      @NonNull TextView tvPermissionManage, @NonNull TextView tvSettingA,
      @NonNull TextView tvSyncCalendar, @NonNull TextView tvTextAbout,
      @NonNull TextView tvTextLanguageHint, @NonNull TextView tvTextMarketHint,
      @NonNull TextView tvUserProxy, @NonNull LinearLayout xesChangeServers,
      @NonNull Switch xesEyesSwitch, @NonNull LinearLayout xesLoginOut,
      @NonNull Switch xesMsgSwitch) {
    // Plain field stores; no view is wrapped, replaced or modified.
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.changeStudent = changeStudent;
    this.checkNewVersion = checkNewVersion;
    this.clMyAccount = clMyAccount;
    this.currentVersion = currentVersion;
    this.imgCellphone = imgCellphone;
    this.ivAboutArrow = ivAboutArrow;
    this.languageImg = languageImg;
    this.layoutAbout = layoutAbout;
    this.layoutHaveNewVersion = layoutHaveNewVersion;
    this.layoutLanguage = layoutLanguage;
    this.layoutMarket = layoutMarket;
    this.layoutMsgTips = layoutMsgTips;
    this.layoutPermissionManage = layoutPermissionManage;
    this.layoutPolicy = layoutPolicy;
    this.layoutTest = layoutTest;
    this.layoutUserProxy = layoutUserProxy;
    this.proCache = proCache;
    this.switchSyncCalendar = switchSyncCalendar;
    this.textCellphone = textCellphone;
    this.textCellphoneLable = textCellphoneLable;
    this.textLanguage = textLanguage;
    this.textNewVersion = textNewVersion;
    this.textTest = textTest;
    this.tvAboutNum = tvAboutNum;
    this.tvCachesize = tvCachesize;
    this.tvEyesHint = tvEyesHint;
    this.tvMessageHint = tvMessageHint;
    this.tvPermissionManage = tvPermissionManage;
    this.tvSettingA = tvSettingA;
    this.tvSyncCalendar = tvSyncCalendar;
    this.tvTextAbout = tvTextAbout;
    this.tvTextLanguageHint = tvTextLanguageHint;
    this.tvTextMarketHint = tvTextMarketHint;
    this.tvUserProxy = tvUserProxy;
    this.xesChangeServers = xesChangeServers;
    this.xesEyesSwitch = xesEyesSwitch;
    this.xesLoginOut = xesLoginOut;
    this.xesMsgSwitch = xesMsgSwitch;
  }

  /**
   * Returns the stored root typed as ScrollView; ViewBinding only requires a View, and the
   * covariant return saves callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static XesMySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so inflate returns the
    // layout's own root, not the parent; the parent argument still lets LayoutInflater build
    // layout params for that root.
    View root = inflater.inflate(R.layout.xes_my_setting_layout, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the half-bound root remains attached to parent; on
    // success it returns a fully populated binding, never null.
    return bind(root);
  }

  @NonNull
  public static XesMySettingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in field order, so when several views are missing the message names the earliest
    // in this sequence; e.g. with both R.id.layout_test and R.id.xes_msg_switch absent it ends in
    // "layoutTest".
    missingId: {
      missingId = "btnClearCache";
      // findViewById searches rootView and all its descendants and returns the first view carrying
      // the ID; a second view with the same ID is neither detected nor bound.
      LinearLayout btnClearCache = rootView.findViewById(R.id.btn_clear_cache);
      if (btnClearCache == null) {
        break missingId;
      }

      missingId = "changeStudent";
      LinearLayout changeStudent = rootView.findViewById(R.id.change_student);
      if (changeStudent == null) {
        break missingId;
      }

      missingId = "checkNewVersion";
      RelativeLayout checkNewVersion = rootView.findViewById(R.id.check_new_version);
      if (checkNewVersion == null) {
        break missingId;
      }

      missingId = "clMyAccount";
      ConstraintLayout clMyAccount = rootView.findViewById(R.id.cl_my_account);
      if (clMyAccount == null) {
        break missingId;
      }

      missingId = "currentVersion";
      TextView currentVersion = rootView.findViewById(R.id.current_version);
      if (currentVersion == null) {
        break missingId;
      }

      missingId = "imgCellphone";
      ImageView imgCellphone = rootView.findViewById(R.id.img_cellphone);
      if (imgCellphone == null) {
        break missingId;
      }

      missingId = "ivAboutArrow";
      ImageView ivAboutArrow = rootView.findViewById(R.id.iv_about_arrow);
      if (ivAboutArrow == null) {
        break missingId;
      }

      missingId = "languageImg";
      ImageView languageImg = rootView.findViewById(R.id.language_img);
      if (languageImg == null) {
        break missingId;
      }

      missingId = "layoutAbout";
      ConstraintLayout layoutAbout = rootView.findViewById(R.id.layout_about);
      if (layoutAbout == null) {
        break missingId;
      }

      missingId = "layoutHaveNewVersion";
      LinearLayout layoutHaveNewVersion = rootView.findViewById(R.id.layout_have_new_version);
      if (layoutHaveNewVersion == null) {
        break missingId;
      }

      missingId = "layoutLanguage";
      ConstraintLayout layoutLanguage = rootView.findViewById(R.id.layout_language);
      if (layoutLanguage == null) {
        break missingId;
      }

      missingId = "layoutMarket";
      ConstraintLayout layoutMarket = rootView.findViewById(R.id.layout_market);
      if (layoutMarket == null) {
        break missingId;
      }

      missingId = "layoutMsgTips";
      ConstraintLayout layoutMsgTips = rootView.findViewById(R.id.layout_msg_tips);
      if (layoutMsgTips == null) {
        break missingId;
      }

      missingId = "layoutPermissionManage";
      ConstraintLayout layoutPermissionManage = rootView.findViewById(R.id.layout_permission_manage);
      if (layoutPermissionManage == null) {
        break missingId;
      }

      missingId = "layoutPolicy";
      ConstraintLayout layoutPolicy = rootView.findViewById(R.id.layout_policy);
      if (layoutPolicy == null) {
        break missingId;
      }

      missingId = "layoutTest";
      ConstraintLayout layoutTest = rootView.findViewById(R.id.layout_test);
      if (layoutTest == null) {
        break missingId;
      }

      missingId = "layoutUserProxy";
      ConstraintLayout layoutUserProxy = rootView.findViewById(R.id.layout_user_proxy);
      if (layoutUserProxy == null) {
        break missingId;
      }

      missingId = "proCache";
      ProgressBar proCache = rootView.findViewById(R.id.pro_cache);
      if (proCache == null) {
        break missingId;
      }

      missingId = "switchSyncCalendar";
      // Assigning the result to Switch inserts a cast: a view of another type under this ID raises
      // ClassCastException instead of the missingId exception.
      Switch switchSyncCalendar = rootView.findViewById(R.id.switch_sync_calendar);
      if (switchSyncCalendar == null) {
        break missingId;
      }

      missingId = "textCellphone";
      TextView textCellphone = rootView.findViewById(R.id.text_cellphone);
      if (textCellphone == null) {
        break missingId;
      }

      missingId = "textCellphoneLable";
      TextView textCellphoneLable = rootView.findViewById(R.id.text_cellphone_lable);
      if (textCellphoneLable == null) {
        break missingId;
      }

      missingId = "textLanguage";
      TextView textLanguage = rootView.findViewById(R.id.text_language);
      if (textLanguage == null) {
        break missingId;
      }

      missingId = "textNewVersion";
      TextView textNewVersion = rootView.findViewById(R.id.text_new_version);
      if (textNewVersion == null) {
        break missingId;
      }

      missingId = "textTest";
      TextView textTest = rootView.findViewById(R.id.text_test);
      if (textTest == null) {
        break missingId;
      }

      missingId = "tvAboutNum";
      TextView tvAboutNum = rootView.findViewById(R.id.tv_about_num);
      if (tvAboutNum == null) {
        break missingId;
      }

      missingId = "tvCachesize";
      TextView tvCachesize = rootView.findViewById(R.id.tv_cachesize);
      if (tvCachesize == null) {
        break missingId;
      }

      missingId = "tvEyesHint";
      TextView tvEyesHint = rootView.findViewById(R.id.tv_eyes_hint);
      if (tvEyesHint == null) {
        break missingId;
      }

      missingId = "tvMessageHint";
      TextView tvMessageHint = rootView.findViewById(R.id.tv_message_hint);
      if (tvMessageHint == null) {
        break missingId;
      }

      missingId = "tvPermissionManage";
      // Here the reported name and the resource ID coincide; for every other lookup the message
      // uses the camelCase field name, not the snake_case ID.
      TextView tvPermissionManage = rootView.findViewById(R.id.tvPermissionManage);
      if (tvPermissionManage == null) {
        break missingId;
      }

      missingId = "tvSettingA";
      TextView tvSettingA = rootView.findViewById(R.id.tv_setting_a);
      if (tvSettingA == null) {
        break missingId;
      }

      missingId = "tvSyncCalendar";
      TextView tvSyncCalendar = rootView.findViewById(R.id.tv_sync_calendar);
      if (tvSyncCalendar == null) {
        break missingId;
      }

      missingId = "tvTextAbout";
      TextView tvTextAbout = rootView.findViewById(R.id.tv_text_about);
      if (tvTextAbout == null) {
        break missingId;
      }

      missingId = "tvTextLanguageHint";
      TextView tvTextLanguageHint = rootView.findViewById(R.id.tv_text_language_hint);
      if (tvTextLanguageHint == null) {
        break missingId;
      }

      missingId = "tvTextMarketHint";
      TextView tvTextMarketHint = rootView.findViewById(R.id.tv_text_market_hint);
      if (tvTextMarketHint == null) {
        break missingId;
      }

      missingId = "tvUserProxy";
      TextView tvUserProxy = rootView.findViewById(R.id.tv_user_proxy);
      if (tvUserProxy == null) {
        break missingId;
      }

      missingId = "xesChangeServers";
      LinearLayout xesChangeServers = rootView.findViewById(R.id.xes_change_servers);
      if (xesChangeServers == null) {
        break missingId;
      }

      missingId = "xesEyesSwitch";
      Switch xesEyesSwitch = rootView.findViewById(R.id.xes_eyes_switch);
      if (xesEyesSwitch == null) {
        break missingId;
      }

      missingId = "xesLoginOut";
      LinearLayout xesLoginOut = rootView.findViewById(R.id.xes_login_out);
      if (xesLoginOut == null) {
        break missingId;
      }

      missingId = "xesMsgSwitch";
      Switch xesMsgSwitch = rootView.findViewById(R.id.xes_msg_switch);
      if (xesMsgSwitch == null) {
        break missingId;
      }

      // Reached only after all thirty-nine checks pass; the ScrollView cast throws
      // ClassCastException if bind was given a view of another type.
      return new XesMySettingLayoutBinding((ScrollView) rootView, btnClearCache, changeStudent,
          checkNewVersion, clMyAccount, currentVersion, imgCellphone, ivAboutArrow, languageImg,
          layoutAbout, layoutHaveNewVersion, layoutLanguage, layoutMarket, layoutMsgTips,
          layoutPermissionManage, layoutPolicy, layoutTest, layoutUserProxy, proCache,
          switchSyncCalendar, textCellphone, textCellphoneLable, textLanguage, textNewVersion,
          textTest, tvAboutNum, tvCachesize, tvEyesHint, tvMessageHint, tvPermissionManage,
          tvSettingA, tvSyncCalendar, tvTextAbout, tvTextLanguageHint, tvTextMarketHint, tvUserProxy,
          xesChangeServers, xesEyesSwitch, xesLoginOut, xesMsgSwitch);
    }
    // Reachable only through a break, and missingId is assigned before every break, so concat
    // always receives a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
