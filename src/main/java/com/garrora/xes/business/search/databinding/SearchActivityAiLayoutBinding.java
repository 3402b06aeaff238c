/*
 * Gives typed access to every view in the search_activity_ai_layout resource through final fields,
 * so callers avoid repeated findViewById calls. Instances are created only by bind. Both inflate
 * overloads inflate the layout and then pass its root to bind. bind resolves each id under that
 * root in a fixed order and stops at the first view it cannot find, throwing a
 * NullPointerException that names that field. The root must be a ConstraintLayout because bind
 * casts it. Apart from the views it holds, the binding keeps no other state.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.widget.DeepThinkingTextView;
import com.garrora.xes.business.search.widget.switchbutton.SwitchButton;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * same view objects. Adding a view therefore needs three matching changes: a field, a constructor
 * parameter in the same position, and a lookup in bind.
 */
public final class SearchActivityAiLayoutBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ai开关
   */
  @NonNull
  public final SwitchButton searchAiSwitch;

  @NonNull
  public final ImageView searchBtnBack;

  @NonNull
  public final ImageView searchBtnCloseVoice;

  @NonNull
  public final ImageView searchBtnDeleteHistory;

  @NonNull
  public final ImageView searchBtnInputClear;

  @NonNull
  public final TextView searchBtnQuery;

  /**
   * Unlike the other buttons this field is a ConstraintLayout. The layout must declare this id on
   * a ConstraintLayout or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout searchBtnVoice;

  @NonNull
  public final ImageView searchBtnVoiceBg;

  @NonNull
  public final ImageView searchBtnVoiceDialog;

  @NonNull
  public final ConstraintLayout searchClAiInput;

  @NonNull
  public final ConstraintLayout searchClAiSwitch;

  @NonNull
  public final ConstraintLayout searchClHistory;

  @NonNull
  public final ConstraintLayout searchClVoice;

  @NonNull
  public final ConstraintLayout searchClVoiceContent;

  @NonNull
  public final EditText searchEdit;

  /**
   * 删除，完成 组
   */
  @NonNull
  public final Group searchGroupHistoryDelete;

  @NonNull
  public final ImageView searchIvAiSearchSwitch;

  /**
   * Found by id like the others. findViewById also checks the view it is called on, so this field
   * is the root itself if the root carries this id, and a descendant otherwise.
   */
  @NonNull
  public final ConstraintLayout searchLayoutRoot;

  /**
   * 历史记录的分割线
   */
  @NonNull
  public final View searchLineHistoryDelete;

  /**
   * A ConstraintLayout Group is not drawn itself. Setting its visibility or elevation applies that
   * value to every view it references.
   */
  @NonNull
  public final Group searchLlInputTry;

  /**
   * 搜索推荐
   */
  @NonNull
  public final Group searchRecommendGroup;

  /**
   * ai语音输入建议列表
   */
  @NonNull
  public final RecyclerView searchRvAiInputHint;

  @NonNull
  public final RecyclerView searchRvHistory;

  /**
   * ai输入建议列表
   */
  @NonNull
  public final RecyclerView searchRvSuggest;

  @NonNull
  public final TextView searchTvAiInputHint;

  @NonNull
  public final TextView searchTvHistory;

  @NonNull
  public final TextView searchTvHistoryComplete;

  @NonNull
  public final TextView searchTvHistoryDelete;

  @NonNull
  public final TextView searchTvInputAction;

  /**
   * Typed as the custom DeepThinkingTextView, so the view with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final DeepThinkingTextView searchTvInputResult;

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

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and must match
   * the order of the call at the end of bind; two adjacent views of the same type could be swapped
   * without a compile error.
   */
  private SearchActivityAiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton searchAiSwitch, @NonNull ImageView searchBtnBack,
      @NonNull ImageView searchBtnCloseVoice, @NonNull ImageView searchBtnDeleteHistory,
      @NonNull ImageView searchBtnInputClear, @NonNull TextView searchBtnQuery,
      @NonNull ConstraintLayout searchBtnVoice, @NonNull ImageView searchBtnVoiceBg,
      @NonNull ImageView searchBtnVoiceDialog, @NonNull ConstraintLayout searchClAiInput,
      @NonNull ConstraintLayout searchClAiSwitch, @NonNull ConstraintLayout searchClHistory,
      @NonNull ConstraintLayout searchClVoice, @NonNull ConstraintLayout searchClVoiceContent,
      @NonNull EditText searchEdit, @NonNull Group searchGroupHistoryDelete,
      @NonNull ImageView searchIvAiSearchSwitch, @NonNull ConstraintLayout searchLayoutRoot,
      @NonNull View searchLineHistoryDelete, @NonNull Group searchLlInputTry,
      @NonNull Group searchRecommendGroup, @NonNull RecyclerView searchRvAiInputHint,
      @NonNull RecyclerView searchRvHistory, @NonNull RecyclerView searchRvSuggest,
      @NonNull TextView searchTvAiInputHint, @NonNull TextView searchTvHistory,
      @NonNull TextView searchTvHistoryComplete, @NonNull TextView searchTvHistoryDelete,
      @NonNull TextView searchTvInputAction, @NonNull DeepThinkingTextView searchTvInputResult,
      @NonNull TextView searchTvInputTip, @NonNull TextView searchTvInputTry,
      @NonNull LottieAnimationView searchVoiceAnim, @NonNull TextView searchVoiceInput) {
    this.rootView = rootView;
    this.searchAiSwitch = searchAiSwitch;
    this.searchBtnBack = searchBtnBack;
    this.searchBtnCloseVoice = searchBtnCloseVoice;
    this.searchBtnDeleteHistory = searchBtnDeleteHistory;
    this.searchBtnInputClear = searchBtnInputClear;
    this.searchBtnQuery = searchBtnQuery;
    this.searchBtnVoice = searchBtnVoice;
    this.searchBtnVoiceBg = searchBtnVoiceBg;
    this.searchBtnVoiceDialog = searchBtnVoiceDialog;
    this.searchClAiInput = searchClAiInput;
    this.searchClAiSwitch = searchClAiSwitch;
    this.searchClHistory = searchClHistory;
    this.searchClVoice = searchClVoice;
    this.searchClVoiceContent = searchClVoiceContent;
    this.searchEdit = searchEdit;
    this.searchGroupHistoryDelete = searchGroupHistoryDelete;
    this.searchIvAiSearchSwitch = searchIvAiSearchSwitch;
    this.searchLayoutRoot = searchLayoutRoot;
    this.searchLineHistoryDelete = searchLineHistoryDelete;
    this.searchLlInputTry = searchLlInputTry;
    this.searchRecommendGroup = searchRecommendGroup;
    this.searchRvAiInputHint = searchRvAiInputHint;
    this.searchRvHistory = searchRvHistory;
    this.searchRvSuggest = searchRvSuggest;
    this.searchTvAiInputHint = searchTvAiInputHint;
    this.searchTvHistory = searchTvHistory;
    this.searchTvHistoryComplete = searchTvHistoryComplete;
    this.searchTvHistoryDelete = searchTvHistoryDelete;
    this.searchTvInputAction = searchTvInputAction;
    this.searchTvInputResult = searchTvInputResult;
    this.searchTvInputTip = searchTvInputTip;
    this.searchTvInputTry = searchTvInputTry;
    this.searchVoiceAnim = searchVoiceAnim;
    this.searchVoiceInput = searchVoiceInput;
  }

  /**
   * Returns the root given to bind. For inflate that is the freshly inflated view, whether or not
   * it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not turned into
   * LayoutParams. The caller's container supplies them when the root is added.
   */
  @NonNull
  public static SearchActivityAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching LayoutParams, and attach is
   * always false. The root is then added by hand when attachToParent is true, and in that case a
   * null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static SearchActivityAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity_ai_layout, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than letting the inflater attach it, keeps root as the
      // inflated layout. With attach true the inflater would return the parent instead, and bind
      // would search and cast the wrong view.
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's lookup order and failure behaviour.
    return bind(root);
  }

  /**
   * Does not inflate anything, so it also works on a view inflated elsewhere, as long as every
   * required id exists under it and the root is a ConstraintLayout.
   */
  @NonNull
  public static SearchActivityAiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which is reported if that view is missing.
    int id;
    String missingId;
    // The labeled block acts as a single exit for failures: any failed lookup breaks to the throw
    // below, and only a full pass reaches the return inside. For example, if searchBtnQuery is
    // absent, the five lookups before it succeed, the remaining ones are never tried, and the
    // message ends with searchBtnQuery.
    missingId: {
      id = R.id.searchAiSwitch;
      missingId = "searchAiSwitch";
      // findViewById returns a generic type that is cast on assignment. A view that has this id
      // but is of another class throws ClassCastException here instead of reaching the null
      // branch.
      SwitchButton searchAiSwitch = rootView.findViewById(id);
      if (searchAiSwitch == null) {
        break missingId;
      }

      id = R.id.searchBtnBack;
      missingId = "searchBtnBack";
      ImageView searchBtnBack = rootView.findViewById(id);
      if (searchBtnBack == null) {
        break missingId;
      }

      id = R.id.searchBtnCloseVoice;
      missingId = "searchBtnCloseVoice";
      ImageView searchBtnCloseVoice = rootView.findViewById(id);
      if (searchBtnCloseVoice == null) {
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
      ConstraintLayout searchBtnVoice = rootView.findViewById(id);
      if (searchBtnVoice == null) {
        break missingId;
      }

      id = R.id.searchBtnVoiceBg;
      missingId = "searchBtnVoiceBg";
      ImageView searchBtnVoiceBg = rootView.findViewById(id);
      if (searchBtnVoiceBg == null) {
        break missingId;
      }

      id = R.id.searchBtnVoiceDialog;
      missingId = "searchBtnVoiceDialog";
      ImageView searchBtnVoiceDialog = rootView.findViewById(id);
      if (searchBtnVoiceDialog == null) {
        break missingId;
      }

      id = R.id.searchClAiInput;
      missingId = "searchClAiInput";
      ConstraintLayout searchClAiInput = rootView.findViewById(id);
      if (searchClAiInput == null) {
        break missingId;
      }

      id = R.id.searchClAiSwitch;
      missingId = "searchClAiSwitch";
      ConstraintLayout searchClAiSwitch = rootView.findViewById(id);
      if (searchClAiSwitch == null) {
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

      id = R.id.searchClVoiceContent;
      missingId = "searchClVoiceContent";
      ConstraintLayout searchClVoiceContent = rootView.findViewById(id);
      if (searchClVoiceContent == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      missingId = "searchEdit";
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchGroupHistoryDelete;
      missingId = "searchGroupHistoryDelete";
      Group searchGroupHistoryDelete = rootView.findViewById(id);
      if (searchGroupHistoryDelete == null) {
        break missingId;
      }

      id = R.id.searchIvAiSearchSwitch;
      missingId = "searchIvAiSearchSwitch";
      ImageView searchIvAiSearchSwitch = rootView.findViewById(id);
      if (searchIvAiSearchSwitch == null) {
        break missingId;
      }

      id = R.id.searchLayoutRoot;
      missingId = "searchLayoutRoot";
      ConstraintLayout searchLayoutRoot = rootView.findViewById(id);
      if (searchLayoutRoot == null) {
        break missingId;
      }

      id = R.id.searchLineHistoryDelete;
      missingId = "searchLineHistoryDelete";
      View searchLineHistoryDelete = rootView.findViewById(id);
      if (searchLineHistoryDelete == null) {
        break missingId;
      }

      id = R.id.searchLlInputTry;
      missingId = "searchLlInputTry";
      Group searchLlInputTry = rootView.findViewById(id);
      if (searchLlInputTry == null) {
        break missingId;
      }

      id = R.id.searchRecommendGroup;
      missingId = "searchRecommendGroup";
      Group searchRecommendGroup = rootView.findViewById(id);
      if (searchRecommendGroup == null) {
        break missingId;
      }

      id = R.id.searchRvAiInputHint;
      missingId = "searchRvAiInputHint";
      RecyclerView searchRvAiInputHint = rootView.findViewById(id);
      if (searchRvAiInputHint == null) {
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

      id = R.id.searchTvAiInputHint;
      missingId = "searchTvAiInputHint";
      TextView searchTvAiInputHint = rootView.findViewById(id);
      if (searchTvAiInputHint == null) {
        break missingId;
      }

      id = R.id.searchTvHistory;
      missingId = "searchTvHistory";
      TextView searchTvHistory = rootView.findViewById(id);
      if (searchTvHistory == null) {
        break missingId;
      }

      id = R.id.searchTvHistoryComplete;
      missingId = "searchTvHistoryComplete";
      TextView searchTvHistoryComplete = rootView.findViewById(id);
      if (searchTvHistoryComplete == null) {
        break missingId;
      }

      id = R.id.searchTvHistoryDelete;
      missingId = "searchTvHistoryDelete";
      TextView searchTvHistoryDelete = rootView.findViewById(id);
      if (searchTvHistoryDelete == null) {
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
      DeepThinkingTextView searchTvInputResult = rootView.findViewById(id);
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

      // The root is cast only after all lookups succeed. A root of another type therefore fails
      // with ClassCastException rather than with the missing-view message.
      return new SearchActivityAiLayoutBinding((ConstraintLayout) rootView, searchAiSwitch,
          searchBtnBack, searchBtnCloseVoice, searchBtnDeleteHistory, searchBtnInputClear,
          searchBtnQuery, searchBtnVoice, searchBtnVoiceBg, searchBtnVoiceDialog, searchClAiInput,
          searchClAiSwitch, searchClHistory, searchClVoice, searchClVoiceContent, searchEdit,
          searchGroupHistoryDelete, searchIvAiSearchSwitch, searchLayoutRoot, searchLineHistoryDelete,
          searchLlInputTry, searchRecommendGroup, searchRvAiInputHint, searchRvHistory,
          searchRvSuggest, searchTvAiInputHint, searchTvHistory, searchTvHistoryComplete,
          searchTvHistoryDelete, searchTvInputAction, searchTvInputResult, searchTvInputTip,
          searchTvInputTry, searchVoiceAnim, searchVoiceInput);
    }
    // Reached only through a break, so missingId always holds the field name of the first absent
    // view. Views after it were never looked up, so other ids may be missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
