/*
 * Binds the change-servers layout's thirty child views to typed final fields, so an activity
 * reaches them without repeated lookups. inflate builds the layout and hands its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind looks the views up in a
 * fixed order and stops at the first one not found, throwing with that view's field name. It
 * builds the binding only when every lookup succeeds. The root passed to bind must be a
 * RelativeLayout, because the final step casts it.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.XesEditText;

/**
 * Each instance wraps one inflated view tree; every field is final and set once in the private
 * constructor, so a binding cannot be re-pointed at other views.
 */
public final class ActivityChangeServersBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAnr;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnCrash;

  @NonNull
  public final Button btnExt;

  @NonNull
  public final Button btnSaveEnr;

  /**
   * Named like a button but typed as TextView, matching the type bind uses for its lookup.
   */
  @NonNull
  public final TextView btnScanToken;

  @NonNull
  public final CheckBox cbHome10;

  @NonNull
  public final CheckBox cbHome7;

  @NonNull
  public final CheckBox cbHome8;

  @NonNull
  public final CheckBox cbHome9;

  /**
   * XesEditText is a project widget; the layout must declare this class or a subclass for both
   * edit-text IDs, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XesEditText editxtCrashCount;

  @NonNull
  public final XesEditText editxtTokenId;

  @NonNull
  public final Spinner envoirmentSpinner;

  @NonNull
  public final EditText h5Address;

  @NonNull
  public final TextView h5Direct;

  @NonNull
  public final Button quitGuest;

  /**
   * The rb-prefixed fields are CheckBoxes, so each one toggles on its own; nothing in this binding
   * keeps an on/off pair exclusive.
   */
  @NonNull
  public final CheckBox rbAbTestLocal;

  @NonNull
  public final CheckBox rbAbTestNet;

  @NonNull
  public final CheckBox rbPatternOn;

  @NonNull
  public final CheckBox rbSandboxOff;

  @NonNull
  public final CheckBox rbSandboxOn;

  @NonNull
  public final CheckBox rbTrackEncrypt;

  @NonNull
  public final CheckBox rbTrackOff;

  @NonNull
  public final CheckBox rbTrackOn;

  @NonNull
  public final CheckBox rbWebviewOff;

  @NonNull
  public final CheckBox rbWebviewOn;

  @NonNull
  public final CheckBox rdpGuest;

  @NonNull
  public final CheckBox rdpUser;

  @NonNull
  public final TextView tipsLayout;

  @NonNull
  public final TextView tvPerformanceType;

  /**
   * Private, so a binding can only come from bind, which passes an argument here only after
   * finding it non-null.
   */
  private ActivityChangeServersBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAnr,
      @NonNull Button btnAsr, @NonNull Button btnCrash, @NonNull Button btnExt,
      @NonNull Button btnSaveEnr, @NonNull TextView btnScanToken, @NonNull CheckBox cbHome10,
      @NonNull CheckBox cbHome7, @NonNull CheckBox cbHome8, @NonNull CheckBox cbHome9,
      @NonNull XesEditText editxtCrashCount, @NonNull XesEditText editxtTokenId,
      @NonNull Spinner envoirmentSpinner, @NonNull EditText h5Address, @NonNull TextView h5Direct,
      @NonNull Button quitGuest, @NonNull CheckBox rbAbTestLocal, @NonNull CheckBox rbAbTestNet,
      @NonNull CheckBox rbPatternOn, @NonNull CheckBox rbSandboxOff, @NonNull CheckBox rbSandboxOn,
      @NonNull CheckBox rbTrackEncrypt, @NonNull CheckBox rbTrackOff, @NonNull CheckBox rbTrackOn,
      @NonNull CheckBox rbWebviewOff, @NonNull CheckBox rbWebviewOn, @NonNull CheckBox rdpGuest,
      @NonNull CheckBox rdpUser, @NonNull TextView tipsLayout, @NonNull TextView tvPerformanceType) {
    this.rootView = rootView;
    this.btnAnr = btnAnr;
    this.btnAsr = btnAsr;
    this.btnCrash = btnCrash;
    this.btnExt = btnExt;
    this.btnSaveEnr = btnSaveEnr;
    this.btnScanToken = btnScanToken;
    this.cbHome10 = cbHome10;
    this.cbHome7 = cbHome7;
    this.cbHome8 = cbHome8;
    this.cbHome9 = cbHome9;
    this.editxtCrashCount = editxtCrashCount;
    this.editxtTokenId = editxtTokenId;
    this.envoirmentSpinner = envoirmentSpinner;
    this.h5Address = h5Address;
    this.h5Direct = h5Direct;
    this.quitGuest = quitGuest;
    this.rbAbTestLocal = rbAbTestLocal;
    this.rbAbTestNet = rbAbTestNet;
    this.rbPatternOn = rbPatternOn;
    this.rbSandboxOff = rbSandboxOff;
    this.rbSandboxOn = rbSandboxOn;
    this.rbTrackEncrypt = rbTrackEncrypt;
    this.rbTrackOff = rbTrackOff;
    this.rbTrackOn = rbTrackOn;
    this.rbWebviewOff = rbWebviewOff;
    this.rbWebviewOn = rbWebviewOn;
    this.rdpGuest = rdpGuest;
    this.rdpUser = rdpUser;
    this.tipsLayout = tipsLayout;
    this.tvPerformanceType = tvPerformanceType;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params have no parent to
   * resolve against.
   */
  @NonNull
  public static ActivityChangeServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating, because inflating with attach set would return the
   * parent instead of the layout root, and bind needs the root.
   */
  @NonNull
  public static ActivityChangeServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false still lets the root's layout params be generated for that
    // parent.
    View root = inflater.inflate(R.layout.activity_change_servers, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports only the first absent one; for example, if both
   * btnCrash and h5Address are absent, the error names btnCrash because the later lookups never
   * run.
   */
  @NonNull
  public static ActivityChangeServersBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    // Updated before every lookup, so after a break it holds the field name of the view that was
    // not found.
    String missingName;
    // Labeled block: a break jumps past the return to the throw, so leaving the block without
    // returning always means a lookup came back null.
    missingId: {
      id = R.id.btn_anr;
      missingName = "btnAnr";
      // findViewById searches the root and all its descendants, and the result is implicitly cast
      // to the declared type, so a view with the right ID but a different widget class throws
      // ClassCastException here rather than the missing-view error.
      Button btnAnr = rootView.findViewById(id);
      if (btnAnr == null) {
        break missingId;
      }

      id = R.id.btn_asr;
      missingName = "btnAsr";
      Button btnAsr = rootView.findViewById(id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.btn_crash;
      missingName = "btnCrash";
      Button btnCrash = rootView.findViewById(id);
      if (btnCrash == null) {
        break missingId;
      }

      id = R.id.btn_ext;
      missingName = "btnExt";
      Button btnExt = rootView.findViewById(id);
      if (btnExt == null) {
        break missingId;
      }

      id = R.id.btn_save_enr;
      missingName = "btnSaveEnr";
      Button btnSaveEnr = rootView.findViewById(id);
      if (btnSaveEnr == null) {
        break missingId;
      }

      id = R.id.btn_scan_token;
      missingName = "btnScanToken";
      TextView btnScanToken = rootView.findViewById(id);
      if (btnScanToken == null) {
        break missingId;
      }

      id = R.id.cb_home_10;
      missingName = "cbHome10";
      CheckBox cbHome10 = rootView.findViewById(id);
      if (cbHome10 == null) {
        break missingId;
      }

      id = R.id.cb_home_7;
      missingName = "cbHome7";
      CheckBox cbHome7 = rootView.findViewById(id);
      if (cbHome7 == null) {
        break missingId;
      }

      id = R.id.cb_home_8;
      missingName = "cbHome8";
      CheckBox cbHome8 = rootView.findViewById(id);
      if (cbHome8 == null) {
        break missingId;
      }

      id = R.id.cb_home_9;
      missingName = "cbHome9";
      CheckBox cbHome9 = rootView.findViewById(id);
      if (cbHome9 == null) {
        break missingId;
      }

      id = R.id.editxt_crash_count;
      missingName = "editxtCrashCount";
      XesEditText editxtCrashCount = rootView.findViewById(id);
      if (editxtCrashCount == null) {
        break missingId;
      }

      id = R.id.editxt_token_id;
      missingName = "editxtTokenId";
      XesEditText editxtTokenId = rootView.findViewById(id);
      if (editxtTokenId == null) {
        break missingId;
      }

      id = R.id.envoirment_spinner;
      missingName = "envoirmentSpinner";
      Spinner envoirmentSpinner = rootView.findViewById(id);
      if (envoirmentSpinner == null) {
        break missingId;
      }

      id = R.id.h5_address;
      missingName = "h5Address";
      EditText h5Address = rootView.findViewById(id);
      if (h5Address == null) {
        break missingId;
      }

      id = R.id.h5_direct;
      missingName = "h5Direct";
      TextView h5Direct = rootView.findViewById(id);
      if (h5Direct == null) {
        break missingId;
      }

      id = R.id.quit_guest;
      missingName = "quitGuest";
      Button quitGuest = rootView.findViewById(id);
      if (quitGuest == null) {
        break missingId;
      }

      id = R.id.rb_ab_test_local;
      missingName = "rbAbTestLocal";
      CheckBox rbAbTestLocal = rootView.findViewById(id);
      if (rbAbTestLocal == null) {
        break missingId;
      }

      id = R.id.rb_ab_test_net;
      missingName = "rbAbTestNet";
      CheckBox rbAbTestNet = rootView.findViewById(id);
      if (rbAbTestNet == null) {
        break missingId;
      }

      id = R.id.rb_pattern_on;
      missingName = "rbPatternOn";
      CheckBox rbPatternOn = rootView.findViewById(id);
      if (rbPatternOn == null) {
        break missingId;
      }

      id = R.id.rb_sandbox_off;
      missingName = "rbSandboxOff";
      CheckBox rbSandboxOff = rootView.findViewById(id);
      if (rbSandboxOff == null) {
        break missingId;
      }

      id = R.id.rb_sandbox_on;
      missingName = "rbSandboxOn";
      CheckBox rbSandboxOn = rootView.findViewById(id);
      if (rbSandboxOn == null) {
        break missingId;
      }

      id = R.id.rb_track_encrypt;
      missingName = "rbTrackEncrypt";
      CheckBox rbTrackEncrypt = rootView.findViewById(id);
      if (rbTrackEncrypt == null) {
        break missingId;
      }

      id = R.id.rb_track_off;
      missingName = "rbTrackOff";
      CheckBox rbTrackOff = rootView.findViewById(id);
      if (rbTrackOff == null) {
        break missingId;
      }

      id = R.id.rb_track_on;
      missingName = "rbTrackOn";
      CheckBox rbTrackOn = rootView.findViewById(id);
      if (rbTrackOn == null) {
        break missingId;
      }

      id = R.id.rb_webview_off;
      missingName = "rbWebviewOff";
      CheckBox rbWebviewOff = rootView.findViewById(id);
      if (rbWebviewOff == null) {
        break missingId;
      }

      id = R.id.rb_webview_on;
      missingName = "rbWebviewOn";
      CheckBox rbWebviewOn = rootView.findViewById(id);
      if (rbWebviewOn == null) {
        break missingId;
      }

      id = R.id.rdp_guest;
      missingName = "rdpGuest";
      CheckBox rdpGuest = rootView.findViewById(id);
      if (rdpGuest == null) {
        break missingId;
      }

      id = R.id.rdp_user;
      missingName = "rdpUser";
      CheckBox rdpUser = rootView.findViewById(id);
      if (rdpUser == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      missingName = "tipsLayout";
      TextView tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      // This resource ID is spelled in camel case, unlike the others, so the layout must keep the
      // exact spelling tvPerformanceType for R.id to match.
      id = R.id.tvPerformanceType;
      missingName = "tvPerformanceType";
      TextView tvPerformanceType = rootView.findViewById(id);
      if (tvPerformanceType == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new ActivityChangeServersBinding((RelativeLayout) rootView, btnAnr, btnAsr, btnCrash,
          btnExt, btnSaveEnr, btnScanToken, cbHome10, cbHome7, cbHome8, cbHome9, editxtCrashCount,
          editxtTokenId, envoirmentSpinner, h5Address, h5Direct, quitGuest, rbAbTestLocal,
          rbAbTestNet, rbPatternOn, rbSandboxOff, rbSandboxOn, rbTrackEncrypt, rbTrackOff,
          rbTrackOn, rbWebviewOff, rbWebviewOn, rdpGuest, rdpUser, tipsLayout, tvPerformanceType);
    }
    // Reached only through a break; the message carries the field name, not the numeric ID, for
    // example Missing required view with ID: cbHome7 when cbHome7 was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
