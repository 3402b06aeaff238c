/*
 * Binds four views of R.layout.online_xolsc_phone_view_listening_box_list, whose views are
 * inflated straight into a caller-supplied parent rather than under a root of their own. inflate
 * adds them to that parent and then runs bind on the parent itself. The binding's root is
 * therefore the parent, and the four looked-up views are its descendants.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewListeningBoxListBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the parent passed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View listeningBoxClose;

  @NonNull
  public final LinearLayout listeningBoxLlListRoot;

  @NonNull
  public final RecyclerView listeningBoxRecyclerview;

  @NonNull
  public final TextView tvListeningStatus;

  private OnlineXolscPhoneViewListeningBoxListBinding(@NonNull View rootView,
      @NonNull View listeningBoxClose, @NonNull LinearLayout listeningBoxLlListRoot,
      @NonNull RecyclerView listeningBoxRecyclerview, @NonNull TextView tvListeningStatus) {
    this.rootView = rootView;
    this.listeningBoxClose = listeningBoxClose;
    this.listeningBoxLlListRoot = listeningBoxLlListRoot;
    this.listeningBoxRecyclerview = listeningBoxRecyclerview;
    this.tvListeningStatus = tvListeningStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewListeningBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, because these views have no container of their own to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent; the returned value, the parent itself, is not needed.
    inflater.inflate(R.layout.online_xolsc_phone_view_listening_box_list, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewListeningBoxListBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
    id = R.id.listening_box_close;
    View listeningBoxClose = rootView.findViewById(id);
    if (listeningBoxClose == null) {
      break missingId;
    }

    id = R.id.listening_box_ll_list_root;
    LinearLayout listeningBoxLlListRoot = rootView.findViewById(id);
    if (listeningBoxLlListRoot == null) {
      break missingId;
    }

    id = R.id.listening_box_recyclerview;
    RecyclerView listeningBoxRecyclerview = rootView.findViewById(id);
    if (listeningBoxRecyclerview == null) {
      break missingId;
    }

    id = R.id.tv_listening_status;
    TextView tvListeningStatus = rootView.findViewById(id);
    if (tvListeningStatus == null) {
      break missingId;
    }

    return new OnlineXolscPhoneViewListeningBoxListBinding(rootView, listeningBoxClose,
        listeningBoxLlListRoot, listeningBoxRecyclerview, tvListeningStatus);
  }
    // Names the first of the four ids, in lookup order, whose view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
