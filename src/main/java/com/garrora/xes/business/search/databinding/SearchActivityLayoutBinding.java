/*
 * Gives typed access to the views of the search_activity_layout resource. It covers a smaller set
 * of views than the AI layout binding: three guidelines and a LinearLayout tips row are added,
 * while the switch, groups and voice-dialog views are left out. Both inflate overloads inflate
 * that layout and pass the root to bind, which is the only creator of instances. bind looks up
 * each id in a fixed order and throws a NullPointerException naming the first missing field. It
 * then casts the root to ConstraintLayout before building the binding.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.business.search.R;

/**
 * Fields are final and set once in the private constructor. A new view needs a field, a
 * constructor parameter in the same position, and a lookup in bind.
 */
public final class SearchActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchBtnBack;

  @NonNull
  public final ImageView searchBtnDeleteHistory;

  @NonNull
  public final ImageView searchBtnInputClear;

  @NonNull
  public final TextView searchBtnQuery;

  /**
   * This field is a RelativeLayout here, while the AI layout binding types the same field name as
   * ConstraintLayout. Code shared by both screens can only treat it as a ViewGroup.
   */
  @NonNull
  public final RelativeLayout searchBtnVoice;

  @NonNull
  public final ConstraintLayout searchClHistory;

  @NonNull
  public final ConstraintLayout searchClVoice;

  @NonNull
  public final EditText searchEdit;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn; other views are constrained to
   * its position, which can be changed in code, for example with setGuidelinePercent. The resource
   * ids behind these three fields use underscores, unlike the field names.
   */
  @NonNull
  public final Guideline searchGlLeft;

  @NonNull
  public final Guideline searchGlRight;

  @NonNull
  public final Guideline searchGlTop;

  @NonNull
  public final ConstraintLayout searchLayoutRoot;

  @NonNull
  public final LinearLayout searchLlInputTips;

  @NonNull
  public final RecyclerView searchRvHistory;

  @NonNull
  public final RecyclerView searchRvSuggest;

  @NonNull
  public final TextView searchTvHistory;

  @NonNull
  public final TextView searchTvInput;

  @NonNull
  public final TextView searchTvInputAction;

  /**
   * A plain TextView here, whereas the AI layout uses DeepThinkingTextView under the same field
   * name. Code written for one binding's field type may not compile against the other.
   */
  @NonNull
  public final TextView searchTvInputResult;

  @NonNull
  public final TextView searchTvInputTip;

  @NonNull
  public final TextView searchTvInputTry;

  /**
   * 语音搜索lottie
   */
  @NonNull
  public final LottieAnimationView searchVoiceAnim;

  @NonNull
  public final TextView searchVoiceInput;

  private SearchActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchBtnBack, @NonNull ImageView searchBtnDeleteHistory,
      @NonNull ImageView searchBtnInputClear, @NonNull TextView searchBtnQuery,
      @NonNull RelativeLayout searchBtnVoice, @NonNull ConstraintLayout searchClHistory,
      @NonNull ConstraintLayout searchClVoice, @NonNull EditText searchEdit,
      @NonNull Guideline searchGlLeft, @NonNull Guideline searchGlRight,
      @NonNull Guideline searchGlTop, @NonNull ConstraintLayout searchLayoutRoot,
      @NonNull LinearLayout searchLlInputTips, @NonNull RecyclerView searchRvHistory,
      @NonNull RecyclerView searchRvSuggest, @NonNull TextView searchTvHistory,
      @NonNull TextView searchTvInput, @NonNull TextView searchTvInputAction,
      @NonNull TextView searchTvInputResult, @NonNull TextView searchTvInputTip,
      @NonNull TextView searchTvInputTry, @NonNull LottieAnimationView searchVoiceAnim,
      @NonNull TextView searchVoiceInput) {
    this.rootView = rootView;
    this.searchBtnBack = searchBtnBack;
    this.searchBtnDeleteHistory = searchBtnDeleteHistory;
    this.searchBtnInputClear = searchBtnInputClear;
    this.searchBtnQuery = searchBtnQuery;
    this.searchBtnVoice = searchBtnVoice;
    this.searchClHistory = searchClHistory;
    this.searchClVoice = searchClVoice;
    this.searchEdit = searchEdit;
    this.searchGlLeft = searchGlLeft;
    this.searchGlRight = searchGlRight;
    this.searchGlTop = searchGlTop;
    this.searchLayoutRoot = searchLayoutRoot;
    this.searchLlInputTips = searchLlInputTips;
    this.searchRvHistory = searchRvHistory;
    this.searchRvSuggest = searchRvSuggest;
    this.searchTvHistory = searchTvHistory;
    this.searchTvInput = searchTvInput;
    this.searchTvInputAction = searchTvInputAction;
    this.searchTvInputResult = searchTvInputResult;
    this.searchTvInputTip = searchTvInputTip;
    this.searchTvInputTry = searchTvInputTry;
    this.searchVoiceAnim = searchVoiceAnim;
    this.searchVoiceInput = searchVoiceInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes do not produce LayoutParams
   * until a container adds it.
   */
  @NonNull
  public static SearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build matching LayoutParams, and attachment is always done
   * here by hand. attachToParent true with a null parent throws a NullPointerException from
   * addView.
   */
  @NonNull
  public static SearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated layout; an inflater call with attach true
      // would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds every required id and whose root is a
   * ConstraintLayout. Lookups run in field order, and a view of the wrong class throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static SearchActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which is reported if that view is missing.
    int id;
    String missingId;
    // Any failed lookup breaks out of this block to the throw, and only a complete pass reaches
    // the return inside. For example, if searchEdit is missing, the seven lookups before it
    // succeed and the ones after it never run.
    missingId: {
      id = R.id.searchBtnBack;
      missingId = "searchBtnBack";
      ImageView searchBtnBack = rootView.findViewById(id);
      if (searchBtnBack == null) {
        break missingId;
      }

      id = R.id.searchBtnDeleteHistory;
      missingId = "searchBtnDeleteHistory";
      ImageView searchBtnDeleteHistory = rootView.findViewById(id);
      if (searchBtnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.searchBtnInputClear;
      missingId = "searchBtnInputClear";
      ImageView searchBtnInputClear = rootView.findViewById(id);
      if (searchBtnInputClear == null) {
        break missingId;
      }

      id = R.id.searchBtnQuery;
      missingId = "searchBtnQuery";
      TextView searchBtnQuery = rootView.findViewById(id);
      if (searchBtnQuery == null) {
        break missingId;
      }

      id = R.id.searchBtnVoice;
      missingId = "searchBtnVoice";
      RelativeLayout searchBtnVoice = rootView.findViewById(id);
      if (searchBtnVoice == null) {
        break missingId;
      }

      id = R.id.searchClHistory;
      missingId = "searchClHistory";
      ConstraintLayout searchClHistory = rootView.findViewById(id);
      if (searchClHistory == null) {
        break missingId;
      }

      id = R.id.searchClVoice;
      missingId = "searchClVoice";
      ConstraintLayout searchClVoice = rootView.findViewById(id);
      if (searchClVoice == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      missingId = "searchEdit";
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // The resource id is search_gl_left, but missingId records the field name. A failure here
      // therefore reports searchGlLeft, not the name used in the layout file.
      id = R.id.search_gl_left;
      missingId = "searchGlLeft";
      Guideline searchGlLeft = rootView.findViewById(id);
      if (searchGlLeft == null) {
        break missingId;
      }

      id = R.id.search_gl_right;
      missingId = "searchGlRight";
      Guideline searchGlRight = rootView.findViewById(id);
      if (searchGlRight == null) {
        break missingId;
      }

      id = R.id.search_gl_top;
      missingId = "searchGlTop";
      Guideline searchGlTop = rootView.findViewById(id);
      if (searchGlTop == null) {
        break missingId;
      }

      id = R.id.searchLayoutRoot;
      missingId = "searchLayoutRoot";
      ConstraintLayout searchLayoutRoot = rootView.findViewById(id);
      if (searchLayoutRoot == null) {
        break missingId;
      }

      id = R.id.searchLlInputTips;
      missingId = "searchLlInputTips";
      LinearLayout searchLlInputTips = rootView.findViewById(id);
      if (searchLlInputTips == null) {
        break missingId;
      }

      id = R.id.searchRvHistory;
      missingId = "searchRvHistory";
      RecyclerView searchRvHistory = rootView.findViewById(id);
      if (searchRvHistory == null) {
        break missingId;
      }

      id = R.id.searchRvSuggest;
      missingId = "searchRvSuggest";
      RecyclerView searchRvSuggest = rootView.findViewById(id);
      if (searchRvSuggest == null) {
        break missingId;
      }

      id = R.id.searchTvHistory;
      missingId = "searchTvHistory";
      TextView searchTvHistory = rootView.findViewById(id);
      if (searchTvHistory == null) {
        break missingId;
      }

      id = R.id.searchTvInput;
      missingId = "searchTvInput";
      TextView searchTvInput = rootView.findViewById(id);
      if (searchTvInput == null) {
        break missingId;
      }

      id = R.id.searchTvInputAction;
      missingId = "searchTvInputAction";
      TextView searchTvInputAction = rootView.findViewById(id);
      if (searchTvInputAction == null) {
        break missingId;
      }

      id = R.id.searchTvInputResult;
      missingId = "searchTvInputResult";
      TextView searchTvInputResult = rootView.findViewById(id);
      if (searchTvInputResult == null) {
        break missingId;
      }

      id = R.id.searchTvInputTip;
      missingId = "searchTvInputTip";
      TextView searchTvInputTip = rootView.findViewById(id);
      if (searchTvInputTip == null) {
        break missingId;
      }

      id = R.id.searchTvInputTry;
      missingId = "searchTvInputTry";
      TextView searchTvInputTry = rootView.findViewById(id);
      if (searchTvInputTry == null) {
        break missingId;
      }

      id = R.id.searchVoiceAnim;
      missingId = "searchVoiceAnim";
      LottieAnimationView searchVoiceAnim = rootView.findViewById(id);
      if (searchVoiceAnim == null) {
        break missingId;
      }

      id = R.id.searchVoiceInput;
      missingId = "searchVoiceInput";
      TextView searchVoiceInput = rootView.findViewById(id);
      if (searchVoiceInput == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup has succeeded, so a root of
      // another type fails with ClassCastException, not with the missing-view message.
      return new SearchActivityLayoutBinding((ConstraintLayout) rootView, searchBtnBack,
          searchBtnDeleteHistory, searchBtnInputClear, searchBtnQuery, searchBtnVoice, searchClHistory,
          searchClVoice, searchEdit, searchGlLeft, searchGlRight, searchGlTop, searchLayoutRoot,
          searchLlInputTips, searchRvHistory, searchRvSuggest, searchTvHistory, searchTvInput,
          searchTvInputAction, searchTvInputResult, searchTvInputTip, searchTvInputTry,
          searchVoiceAnim, searchVoiceInput);
    }
    // Reached only through a break, so missingId names the first absent view. Views after it were
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
