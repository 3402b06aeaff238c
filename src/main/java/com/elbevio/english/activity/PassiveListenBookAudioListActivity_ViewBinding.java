/*
 * Connects the passive listening book audio list screen to its views, and releases them again. The
 * constructor looks up six views by id and stores them in the activity's fields. It also wires the
 * back button to the activity's onViewClicked. unbind() clears those fields and the click
 * listener, and it may run only once per binding.
 */
package com.elbevio.english.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.elbevio.english.R;

public class PassiveListenBookAudioListActivity_ViewBinding implements Unbinder {
  private PassiveListenBookAudioListActivity target;

  /**
   * Holds the back button view so that unbind() can remove its click listener later.
   */
  private View view7f0b01b3;

  public PassiveListenBookAudioListActivity_ViewBinding(
      PassiveListenBookAudioListActivity target) {
    // With no root view given, lookups start from the window's decor view, so the content view
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PassiveListenBookAudioListActivity_ViewBinding(final PassiveListenBookAudioListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field description only feeds that error message.
    target.rlAudioBookView = Utils.findRequiredViewAsType(source, R.id.rlAudioBookView, "field 'rlAudioBookView'", RelativeLayout.class);
    target.rvBookAudio = Utils.findRequiredViewAsType(source, R.id.rvBookAudio, "field 'rvBookAudio'", RecyclerView.class);
    target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refreshFooter, "field 'refreshFooter'", ClassicsFooter.class);
    target.refreshBookAudio = Utils.findRequiredViewAsType(source, R.id.refreshBookAudio, "field 'refreshBookAudio'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoneView = Utils.findRequiredViewAsType(source, R.id.tvNoneView, "field 'tvNoneView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0b01b3 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassiveListenBookAudioListActivity target = this.target;
    // Taking the target and nulling it first makes a second unbind() call fail here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAudioBookView = null;
    target.rvBookAudio = null;
    target.refreshFooter = null;
    target.refreshBookAudio = null;
    target.tvTitle = null;
    target.tvNoneView = null;

    // Detaching the listener breaks the anonymous listener's reference to the activity before the
    // view reference is dropped.
    view7f0b01b3.setOnClickListener(null);
    view7f0b01b3 = null;
  }
}
