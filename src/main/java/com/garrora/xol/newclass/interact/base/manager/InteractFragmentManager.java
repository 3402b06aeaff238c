/*
 * Routes classroom interaction messages to fragments. Each registered interaction type and version
 * maps to a fragment class. A START message, or a revert message with no showing fragment, creates
 * an instance of that class and asks InteractTransactionWrapper to add it. Each tracked fragment
 * in mFragments moves from Add to Show when the wrapper reports it ready, to Removing when the
 * wrapper reports its removal, and leaves the list on destroy. Messages that reach a fragment
 * still in Add are cached on it and replayed to its view model once it is ready. init must run
 * before registerInteractEvent, because registration calls the message manager that init stores.
 */
package com.garrora.xol.newclass.interact.base.manager;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseQuestionFragment;
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;
import com.garrora.xol.newclass.interact.base.view.InteractTransactionWrapper;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes itself as the listener for every key it registers, so all messages for registered types
 * reach onInteractEvent or onRevertInteractMessage.
 */
public class InteractFragmentManager implements IInteractMessageListener {

  private static final String TAG = "InteractFragmentManager";
  private static final boolean DEBUG = false;

  /**
   * Key is InteractVersion.format() of a type and version, and the value is the fragment class
   * created through its no-argument constructor; the map is created lazily by the first
   * registration.
   */
  private HashMap<String, Class> mInteractEventsMap;
  /**
   * Tracked fragments with their status. A CopyOnWriteArrayList, so the for-each loops below walk
   * a snapshot and may remove entries mid-loop without a ConcurrentModificationException.
   */
  private CopyOnWriteArrayList<BaseTransactionFragment<ViewBinding, BaseViewModel>> mFragments;
  private IInteractMessageManager mInteractEventManager;
  private InteractTransactionWrapper transactionWrapper;
  /**
   * Fragments that were in Show when the activity saved its state; cleared on onRestart and
   * trimmed on onRemove or when a same-class fragment becomes ready.
   */
  private List<BaseTransactionFragment> mOnSaveInstanceShowings;


  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, when this class is
   * initialised.
   */
  private static class FragmentInteractManagerHolder {

    private static final InteractFragmentManager INSTANCE = new InteractFragmentManager();
  }

  public static InteractFragmentManager getInstance() {
    return FragmentInteractManagerHolder.INSTANCE;
  }

  private InteractFragmentManager() {
    mFragments = new CopyOnWriteArrayList<>();
    mOnSaveInstanceShowings = new ArrayList<>();
  }

  /**
   * Registers under the default version "0.0", which is the version the question remap below
   * checks for. A second call with the same type replaces the class. mInteractEventManager is
   * dereferenced here, so init must have run.
   */
  public void registerInteractEvent(InteractEventType eventType, Class clazz) {

    if (mInteractEventsMap == null) {
      mInteractEventsMap = new HashMap<>();
    }

    IInteractMessageListener[] listeners = {InteractFragmentManager.this};
    InteractVersion interactVersion = new InteractVersion(eventType, "0.0");
    mInteractEventsMap.put(interactVersion.format(), clazz);
    mInteractEventManager.registerInteractEventListeners(interactVersion, listeners);
  }

  /**
   * Same as above with an explicit version; for example, (QUESTION_EXAM, "1.0") is the key that
   * the question remap switches to.
   */
  public void registerInteractEvent(InteractEventType eventType, String version, Class clazz) {

    if (mInteractEventsMap == null) {
      mInteractEventsMap = new HashMap<>();
    }

    IInteractMessageListener[] listeners = {InteractFragmentManager.this};
    InteractVersion interactVersion = new InteractVersion(eventType, version);
    mInteractEventsMap.put(interactVersion.format(), clazz);
    mInteractEventManager.registerInteractEventListeners(interactVersion, listeners);
  }


  @Override
  public void onInteractEvent(InteractModel interactModel) {
    dealFragmentStatus(interactModel);
  }

  @Override
  public void onRevertInteractMessage(InteractModel interactModel) {
    dealFragmentRevertMsg(interactModel);
  }

  /**
   * Stores both collaborators before wiring the listeners, since initListener only wires the ones
   * that are non-null.
   */
  public void init(IInteractMessageManager interactEventsManager,
      InteractTransactionWrapper interactTransactionWrapper) {
    mInteractEventManager = interactEventsManager;
    transactionWrapper = interactTransactionWrapper;
    initListener();
  }

  private void initListener() {
    if (mInteractEventManager != null) {
      // Lets the message manager ask for the fragment of one type to be torn down; the request is
      // handled by removeInteractFragmentInner.
      mInteractEventManager.setFragmentInteractEventProxy(
          new NewInteractMessageManager.FragmentInteractEventProxy() {
            @Override
            public void removeInteractFragment(InteractEventType type) {
              removeInteractFragmentInner(type);
            }
          });
    }
    if (transactionWrapper != null) {
      transactionWrapper.addOnActivityLifeChangeListener(
          new InteractTransactionWrapper.OnActivityLifeChangeListener() {
            @Override
            public void onSaveInstanceState() {
              // Snapshots every fragment now in Show status into mOnSaveInstanceShowings.
              saveShowingFragment();
            }

            @Override
            public void onRestoreInstanceState() {
            }

            @Override
            public void onRestart() {
              // A restart drops the snapshot, so later ready events are not compared against it.
              clearSaveFragment();
            }
          });
      transactionWrapper.addShowFragmentStatusListener(
          new InteractTransactionWrapper.FragmentLifeListener() {
            @Override
            public void onReady(Fragment fragment) {
              LogUtil.d("YH", "onReady fragment = " + fragment);
              dealTransactionFragmentReady(fragment);
            }

            @Override
            public void onRemove(Fragment fragment) {
              LogUtil.d("YH", "onRemove fragment = " + fragment);
              dealTransactionFragmentRemove(fragment);
            }

            @Override
            public void onDestroy(Fragment fragment) {
              LogUtil.d("YH", "onDestroy fragment = " + fragment);
              dealTransactionFragmentDestroy(fragment);
            }
          });
    }
  }

  /**
   * Last step of a fragment's life: it drops the fragment's cached messages and removes its
   * mFragments entry.
   */
  private void dealTransactionFragmentDestroy(Fragment fragment) {
    BaseTransactionFragment baseTransactionFragment = null;
    if (fragment instanceof BaseTransactionFragment) {
      baseTransactionFragment = (BaseTransactionFragment) fragment;
    }
    if (baseTransactionFragment == null) {
      return;
    }
    if (baseTransactionFragment.mInteractEventBundles != null) {
      baseTransactionFragment.mInteractEventBundles.clear();
    }
    // Removes the entry only if it is still in Removing, so a fragment destroyed while in Add or
    // Show keeps its entry.
    removeRemovingFragmentByFragment(baseTransactionFragment);
    LogUtil.d("YH", "InteractFragmentManager onDestroy " + " , mFragments = " + mFragments);
    AliyunLogManager.logger().addMainModule("InteractFragmentManager").addSubModule("onDestroy")
        .addObjContent("fragment", fragment).addObjContent("mFragments", mFragments).log();
  }

  /**
   * Matches by identity and Removing status; the for-each walks a snapshot, so the remove inside
   * the loop is allowed.
   */
  private void removeRemovingFragmentByFragment(BaseTransactionFragment baseTransactionFragment) {
    for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
      if (fragment.status == BaseTransactionFragment.Status.Removing
          && baseTransactionFragment == fragment) {
        mFragments.remove(fragment);
      }
    }
  }

  /**
   * Handles the wrapper's removal notice. It acts only on a tracked fragment in Show status, and
   * any other fragment is ignored.
   */
  private void dealTransactionFragmentRemove(Fragment fragment) {
    BaseTransactionFragment baseTransactionFragment = null;
    if (fragment instanceof BaseTransactionFragment) {
      baseTransactionFragment = (BaseTransactionFragment) fragment;
    }
    if (baseTransactionFragment == null) {
      return;
    }

    BaseTransactionFragment fragmentByFragment = getShowFragmentByFragment(baseTransactionFragment);
    if (fragmentByFragment == null) {
      return;
    }
    if (mOnSaveInstanceShowings != null && mOnSaveInstanceShowings.size() > 0) {
      mOnSaveInstanceShowings.remove(fragmentByFragment);
    }
    // Once in Removing, non-START messages can still reach this fragment's view model through
    // getRemovingFragmentByType until onDestroy drops it.
    fragmentByFragment.status = BaseTransactionFragment.Status.Removing;
    // The wrapper is asked to remove the fragment only when its view model implements
    // IInteractMessageListener.
    if (fragmentByFragment.getBaseVM() instanceof IInteractMessageListener) {
      transactionWrapper.removeInteractFragment(fragmentByFragment);
    }
    LogUtil.d("YH", "InteractFragmentManager onRemove " + " , mFragments = " + mFragments);
    AliyunLogManager.logger().addMainModule("InteractFragmentManager").addSubModule("onRemove")
        .addObjContent("fragment", fragment).addObjContent("mFragments", mFragments).log();
  }

  private BaseTransactionFragment getShowFragmentByFragment(
      BaseTransactionFragment baseTransactionFragment) {
    for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
      if (fragment.status == BaseTransactionFragment.Status.Show
          && fragment == baseTransactionFragment) {
        return fragment;
      }
    }
    return null;
  }

  /**
   * The restore check runs first and applies to any BaseTransactionFragment, even one not tracked.
   * Only a tracked fragment in Add status is then promoted to Show.
   */
  private void dealTransactionFragmentReady(Fragment fragment) {
    BaseTransactionFragment baseTransactionFragment = null;
    if (fragment instanceof BaseTransactionFragment) {
      baseTransactionFragment = (BaseTransactionFragment) fragment;
    }
    if (baseTransactionFragment == null) {
      return;
    }
    dealOnRestoreInstanceStateFragment(fragment);
    BaseTransactionFragment fragmentByFragment = getAddFragmentByFragment(baseTransactionFragment);
    if (fragmentByFragment == null) {
      return;
    }
    fragmentByFragment.status = BaseTransactionFragment.Status.Show;
    // A revert-created fragment replays its single stored interactModel; a normal one replays all
    // messages cached while it was in Add.
    if (!fragmentByFragment.isFromRevert) {
      dealInteractFragmentReady(fragmentByFragment);
    } else {
      dealRevertFragmentReady(fragmentByFragment);
    }
    LogUtil.d("YH", "InteractFragmentManager onReady " + " , mFragments = " + mFragments);
    AliyunLogManager.logger().addMainModule("InteractFragmentManager").addSubModule("onReady")
        .addObjContent("fragment", fragment).addObjContent("mFragments", mFragments).log();
  }

  /**
   * Hands the stored revert message to the view model; nothing happens when either the message or
   * the view model is null.
   */
  private void dealRevertFragmentReady(BaseTransactionFragment fragmentByFragment) {
    if (fragmentByFragment.interactModel != null) {
      BaseInteractFragmentVM baseInteractFragmentVM = fragmentByFragment.getBaseVM();
      if (baseInteractFragmentVM != null) {
        baseInteractFragmentVM.onRevertInteractMessage(fragmentByFragment.interactModel);
      }
    }
  }

  /**
   * Replays the cached messages in list order, so a START followed by later events arrives in the
   * order it was received. The list is cleared only on destroy.
   */
  private void dealInteractFragmentReady(BaseTransactionFragment fragmentByFragment) {
    if (fragmentByFragment.mInteractEventBundles != null
        && fragmentByFragment.mInteractEventBundles.size() > 0) {
      BaseInteractFragmentVM baseInteractFragmentVM = fragmentByFragment.getBaseVM();
      if (baseInteractFragmentVM != null) {
        for (int i = 0; i < fragmentByFragment.mInteractEventBundles.size(); i++) {
          baseInteractFragmentVM.onInteractEvent(
              (InteractModel) fragmentByFragment.mInteractEventBundles.get(i));
        }
      }
    }
  }

  /**
   * Finds the given fragment by identity, but only while it is still in Add status.
   */
  private BaseTransactionFragment getAddFragmentByFragment(
      BaseTransactionFragment baseTransactionFragment) {
    for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
      if (fragment.status == BaseTransactionFragment.Status.Add
          && fragment == baseTransactionFragment) {
        return fragment;
      }
    }
    return null;
  }

  private void clearSaveFragment() {
    if (mOnSaveInstanceShowings != null && mOnSaveInstanceShowings.size() > 0) {
      mOnSaveInstanceShowings.clear();
    }
  }

  /**
   * addAll appends every fragment currently in Show status to the snapshot list.
   */
  private void saveShowingFragment() {
    if (mOnSaveInstanceShowings != null) {
      List<BaseTransactionFragment> allShowingFragment = getAllShowingFragment();
      if (allShowingFragment != null) {
        mOnSaveInstanceShowings.addAll(allShowingFragment);
      }
    }
  }

  /**
   * Returns a new list, which is empty when nothing is in Show status, never null.
   */
  private List<BaseTransactionFragment> getAllShowingFragment() {
    List<BaseTransactionFragment> baseTransactionFragments = new ArrayList<>();
    for (int i = 0; i < mFragments.size(); i++) {
      if (mFragments.get(i).status == BaseTransactionFragment.Status.Show) {
        baseTransactionFragments.add(mFragments.get(i));
      }
    }
    return baseTransactionFragments;
  }

  /**
   * For each saved fragment that is a different instance of the same class as the newly ready
   * fragment, it asks the wrapper to remove the new fragment and drops the saved entry. This only
   * happens when the new fragment's view model is non-null.
   */
  void dealOnRestoreInstanceStateFragment(Fragment fragment) {
    LogUtil.d("YH", "mOnSaveInstanceShowings = " + mOnSaveInstanceShowings);
    if (mOnSaveInstanceShowings.size() > 0) {
      // Iterates a copy because matching entries are removed from mOnSaveInstanceShowings inside
      // the loop.
      for (BaseTransactionFragment saveFragment : new ArrayList<>(mOnSaveInstanceShowings)) {
        LogUtil.d("YH", "dealOnRestoreInstanceStateFragment saveFragment = " + saveFragment);
        if (saveFragment != fragment) {
          if (saveFragment.getClass() == fragment.getClass() && fragment
              instanceof BaseTransactionFragment
              && ((BaseTransactionFragment) fragment).getBaseVM() != null) {
            if (transactionWrapper != null) {
              transactionWrapper.removeInteractFragment(fragment);
            }
            mOnSaveInstanceShowings.remove(saveFragment);
          }
        }
      }
    }
  }

  /**
   * A revert either creates a fragment, when none of the message's type and version is in Show
   * status with a view model, or forwards the message to the fragment that is already showing.
   */
  private void dealFragmentRevertMsg(InteractModel revertInteractMessage) {
    AliyunLogManager.logger().addMainModule("InteractFragmentManager")
        .addSubModule("dealFragmentRevertMsg")
        .addObjContent("revertInteractMessage", revertInteractMessage)
        .addObjContent("mFragments", mFragments).log();
    RevertInteractMessage message = revertInteractMessage.getRevertInteractMessage();
    // A revert without a message or with a missing or empty interaction list is logged and ignored.
    if (message == null || message.interaction == null || message.interaction.isEmpty()) {
      InteractUtility.alLog("InteractFragmentManager", "dealFragmentRevertMsg", "数据异常");
      return;
    }
    int size = message.interaction.size();
    // The type comes from the last entry of message.interaction, which the check above keeps
    // non-empty.
    InteractEventType interactType = InteractEventType.getInteractType(message.interaction.get(size - 1).type);
    // This lookup uses the message's own type and version, not interactType taken from the
    // interaction list.
    BaseTransactionFragment fragmentByType = getShowFragmentByType(revertInteractMessage);
    if (fragmentByType == null || fragmentByType.getBaseVM() == null) {
      Class interactClazz = null;
      if (mInteractEventsMap != null && mInteractEventsMap.size() > 0) {
        InteractVersion interactVersion = new InteractVersion(interactType, revertInteractMessage.getVersion());
        interactClazz = mInteractEventsMap.get(interactVersion.format());
        // Question types on version 0.0 switch to the 1.0 fragment when the new question SDK is on,
        // unless the template comes from config
        if ((interactVersion.type == InteractEventType.QUESTION_CHALLENGE
                || interactVersion.type == InteractEventType.QUESTION_WARM_UP
                || interactVersion.type == InteractEventType.QUESTION_ONLINE_TEST
                || interactVersion.type == InteractEventType.QUESTION_EXAM)
                && TextUtils.equals(interactVersion.version, "0.0")
                && (AppGlobal.getInstance().useNewQuestionSDK)) {
          // For example, a QUESTION_EXAM revert on "0.0" with the new SDK on and no template info
          // looks up the "1.0" key; with queSource "config" it keeps the "0.0" class.
          InteractionTemplateMapInfo templateMapInfo = revertInteractMessage.getTemplateMapInfo();
          if (templateMapInfo == null || !TextUtils.equals(templateMapInfo.queSource, "config")) {
            interactVersion.version = "1.0";
            interactClazz = mInteractEventsMap.get(interactVersion.format());
          }
        }
      }
      // An unregistered key, or a remap to an unregistered "1.0" key, ends the revert here.
      if (interactClazz == null) {
        return;
      }
      BaseTransactionFragment interactFragment = null;
      try {
        // Reflection needs a public no-argument constructor; a failure leaves interactFragment
        // null, and the revert is dropped.
        interactFragment = (BaseTransactionFragment) interactClazz.newInstance();
      } catch (IllegalAccessException | InstantiationException e) {
        e.printStackTrace();
      }
      if (interactFragment == null) {
        return;
      }

      // isFromRevert makes dealTransactionFragmentReady replay interactModel through
      // onRevertInteractMessage instead of the cached bundles.
      interactFragment.isFromRevert = true;
      interactFragment.interactModel = revertInteractMessage;
      // The wrapper check rebuilds the key from the message's own version, not from a remapped
      // one.
      InteractVersion interactVersion = new InteractVersion(interactType, revertInteractMessage.getVersion());
      if (transactionWrapper != null && mInteractEventsMap != null
          && mInteractEventsMap.get(interactVersion.format()) != null) {
        transactionWrapper.addInteractFragment(interactFragment);
      }
      // Drops any fragment still waiting in Add before the new one is tracked, so only the newest
      // pending fragment is promoted on ready.
      clearAddFragment();
      interactFragment.status = BaseTransactionFragment.Status.Add;
      interactFragment.type = interactType;
      addInteractFragment(interactFragment);
    } else {
      // A question fragment gets a revert for a different actId at once. For the same actId it
      // gets one only when curInteraction.actModule equals the STOP state, and a null
      // curInteraction is ignored.
      if (fragmentByType instanceof BaseQuestionFragment) {
        if (!TextUtils.equals(fragmentByType.interactModel.getActId(),
            revertInteractMessage.getActId())) {
          fragmentByType.getBaseVM().onRevertInteractMessage(revertInteractMessage);
        } else {
          Map curInteraction = message.curInteraction;
          if (curInteraction == null) {
            return;
          }
          if (TextUtils.equals((String) curInteraction.get("actModule"),
              InteractEventState.STOP.getState())) {
            fragmentByType.getBaseVM().onRevertInteractMessage(revertInteractMessage);
          }
        }
      } else {
        fragmentByType.getBaseVM().onRevertInteractMessage(revertInteractMessage);
      }
    }
  }


  /**
   * Removes any tracked fragment of the same class name before appending, so one entry per
   * fragment class is kept.
   */
  private void addInteractFragment(BaseTransactionFragment interactFragment) {
    for (int i = 0; i < mFragments.size(); i++) {
      if (TextUtils.equals(mFragments.get(i).getClass().getName(),
          interactFragment.getClass().getName())) {
        mFragments.remove(i);
      }
    }
    mFragments.add(interactFragment);
  }

  /**
   * Clears the registrations and tracked fragments and drops both collaborators; init must run
   * again before registerInteractEvent can be used.
   */
  public void destroy() {
    if (mInteractEventManager != null) {
      mInteractEventManager = null;
    }
    if (transactionWrapper != null) {
      transactionWrapper = null;
    }
    mFragments.clear();
    if (mInteractEventsMap != null) {
      mInteractEventsMap.clear();
    }
  }

  /**
   * A START message creates and tracks a new fragment; any other state goes to an existing
   * fragment of the same type and version.
   */
  private void dealFragmentStatus(InteractModel interactModel) {
    LogUtil.d_class(TAG + "pomelo互动消息 dealFragmentStatus() "
        + InteractUtility.getLogString(interactModel));
    InteractUtility.alLog(TAG, "dealFragmentStatus()", InteractUtility.getLogString(interactModel));
    if (InteractEventState.START == interactModel.getInteractEventState()) {
      Class interactClazz = null;
      if (mInteractEventsMap != null && mInteractEventsMap.size() > 0) {
        InteractVersion interactVersion = new InteractVersion(interactModel.getInteractEventType(),
            interactModel.getVersion());
        // Looks up the registered class by the message's own type and version before the question
        // remap below may replace it.
        interactClazz = mInteractEventsMap.get(interactVersion.format());
        // Question types on version 0.0 switch to the 1.0 fragment when the new question SDK is on,
        // unless the template comes from config
        if ((interactVersion.type == InteractEventType.QUESTION_CHALLENGE
                || interactVersion.type == InteractEventType.QUESTION_WARM_UP
                || interactVersion.type == InteractEventType.QUESTION_ONLINE_TEST
                || interactVersion.type == InteractEventType.QUESTION_EXAM)
                && TextUtils.equals(interactVersion.version, "0.0")
                && (AppGlobal.getInstance().useNewQuestionSDK)) {
          InteractionTemplateMapInfo templateMapInfo = interactModel.getTemplateMapInfo();
          if (templateMapInfo == null || !TextUtils.equals(templateMapInfo.queSource, "config")) {
            // Same remap as the revert path: for example, QUESTION_WARM_UP on "0.0" with no
            // template info resolves the "1.0" class.
            if (AppGlobal.getInstance().useNewQuestionSDK) {
              interactVersion.version = "1.0";
              interactClazz = mInteractEventsMap.get(interactVersion.format());
            }
          }
        }
      }
      if (interactClazz == null) {
        return;
      }
      BaseTransactionFragment interactFragment = null;
      try {
        interactFragment = (BaseTransactionFragment) interactClazz.newInstance();
      } catch (IllegalAccessException | InstantiationException e) {
        e.printStackTrace();
      }
      if (interactFragment == null) {
        return;
      }

      // Marks a live-message fragment, so on ready it replays its cached bundles rather than a
      // revert.
      interactFragment.isFromRevert = false;
      interactFragment.interactModel = interactModel;
      InteractVersion interactVersion = new InteractVersion(interactModel.getInteractEventType(),
          interactModel.getVersion());
      // The wrapper is asked to add the fragment only when the message's own type and version key
      // is registered; it is tracked below either way.
      if (transactionWrapper != null && mInteractEventsMap != null
          && mInteractEventsMap.get(interactVersion.format()) != null) {
        transactionWrapper.addInteractFragment(interactFragment);
      }
      clearAddFragment();
      interactFragment.status = BaseTransactionFragment.Status.Add;
      interactFragment.type = interactModel.getInteractEventType();
      addInteractFragment(interactFragment);
      // Caches the START message itself, so the view model receives it first when the fragment is
      // ready.
      addCacheInteractMessage(interactModel, interactFragment);
    } else {
      // Delivery order: a Show fragment's view model directly, otherwise cached on an Add fragment
      // for replay, otherwise a Removing fragment's view model; with none of these the message is
      // dropped.
      BaseTransactionFragment fragmentByType = getShowFragmentByType(interactModel);
      if (fragmentByType != null) {
        if (fragmentByType.getBaseVM() != null) {
          fragmentByType.getBaseVM().onInteractEvent(interactModel);
        }
      } else {
        BaseTransactionFragment baseTransactionFragment = getAddFragmentByType(interactModel);
        if (baseTransactionFragment != null) {
          addCacheInteractMessage(interactModel, baseTransactionFragment);
        } else {
          BaseTransactionFragment removingFragment = getRemovingFragmentByType(interactModel);
          if (removingFragment != null && removingFragment.getBaseVM() != null) {
            removingFragment.getBaseVM().onInteractEvent(interactModel);
          }
        }
      }
    }
  }

  /**
   * First tracked fragment whose type, Removing status and version all match; TextUtils.equals
   * treats two null versions as equal.
   */
  private BaseTransactionFragment getRemovingFragmentByType(
      InteractModel interactModel) {
    for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
      if (fragment.type == interactModel.getInteractEventType()
          && fragment.status == BaseTransactionFragment.Status.Removing
          && TextUtils.equals(fragment.interactModel.getVersion(), interactModel.getVersion())) {
        return fragment;
      }
    }
    return null;
  }

  /**
   * Same matching rule as above, for Add status.
   */
  private BaseTransactionFragment getAddFragmentByType(InteractModel interactModel) {
    for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
      if (fragment.type == interactModel.getInteractEventType()
          && fragment.status == BaseTransactionFragment.Status.Add
          && TextUtils.equals(fragment.interactModel.getVersion(), interactModel.getVersion())) {
        return fragment;
      }
    }
    return null;
  }

  /**
   * Same matching rule as above, for Show status.
   */
  private BaseTransactionFragment getShowFragmentByType(InteractModel interactModel) {
    for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
      if (fragment.type == interactModel.getInteractEventType()
          && fragment.status == BaseTransactionFragment.Status.Show
          && TextUtils.equals(fragment.interactModel.getVersion(), interactModel.getVersion())) {
        return fragment;
      }
    }
    return null;
  }

  /**
   * Removes every fragment in Add status; the for-each over the copy-on-write snapshot allows
   * removal during the loop.
   */
  private void clearAddFragment() {
    if (mFragments == null) {
      return;
    }
    for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
      if (fragment.status == BaseTransactionFragment.Status.Add) {
        mFragments.remove(fragment);
      }
    }
  }

  /**
   * Creates the per-fragment cache on first use; messages are appended in arrival order.
   */
  private void addCacheInteractMessage(InteractModel interactModel,
      BaseTransactionFragment baseTransactionFragment) {
    if (baseTransactionFragment == null) {
      return;
    }
    if (baseTransactionFragment.mInteractEventBundles == null) {
      baseTransactionFragment.mInteractEventBundles = new CopyOnWriteArrayList<>();
    }
    baseTransactionFragment.mInteractEventBundles.add(interactModel);
  }


  /**
   * Tears down the fragment of the given type, preferring one in Show over one still in Add. It
   * does nothing if neither exists.
   */
  private void removeInteractFragmentInner(InteractEventType interactEventType) {
    AliyunLogManager.logger().addMainModule("InteractFragmentManager")
        .addSubModule("removeInteractFragmentInner")
        .addObjContent("mFragments", mFragments).log();
    BaseTransactionFragment fragment = removeShowFragmentByType(interactEventType);
    if (fragment == null) {
      fragment = removeAddFragmentByType(interactEventType);
    }
    if (fragment == null) {
      return;
    }
    // The entry is already gone from mFragments, so onRemove and onDestroy for it find no tracked
    // entry.
    fragment.closeFragmentEvent();
    transactionWrapper.removeInteractFragment(fragment);
    try {
      // Empties Lottie's composition cache and caps it at one entry; any exception from these
      // calls is ignored.
      LottieCompositionFactory.clearCache(AppGlobal.application);
      LottieCompositionFactory.setMaxCacheSize(1);
    } catch (Exception e) {
    }
  }

  /**
   * Removes and returns only the first Add-status match of this type; version is not compared.
   */
  private BaseTransactionFragment removeAddFragmentByType(InteractEventType interactEventType) {
    if (mFragments != null && mFragments.size() > 0) {
      for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
        if (fragment.type == interactEventType
            && fragment.status == BaseTransactionFragment.Status.Add) {
          mFragments.remove(fragment);
          return fragment;
        }
      }
    }
    return null;
  }

  /**
   * Removes and returns the first Show-status match of this type, ignoring version, after clearing
   * Glide's memory cache when the fragment still has a context.
   */
  private BaseTransactionFragment<ViewBinding, BaseViewModel> removeShowFragmentByType(
      InteractEventType interactEventType) {
    if (mFragments != null && mFragments.size() > 0) {
      for (BaseTransactionFragment<ViewBinding, BaseViewModel> fragment : mFragments) {
        if (fragment.type == interactEventType
            && fragment.status == BaseTransactionFragment.Status.Show) {
          if (fragment != null && fragment.getContext() != null) {
            Glide.get(fragment.getContext()).clearMemory();
          }
          mFragments.remove(fragment);
          return fragment;
        }
      }
    }
    return null;
  }


}
