/*
 * Binds the views of search_ai_thinking_deeply_layout after inflating that layout straight into a
 * parent the caller supplies. inflate attaches the layout's views to parent and then runs bind on
 * parent itself, so getRoot returns the parent the caller passed, not a view created by the
 * inflation. bind looks up four views, two of them custom widget types, and constructs the binding
 * only when all are found.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.widget.AiSearchLoadingImageView;
import com.garrora.xes.business.search.widget.StreamTypewriterTextView;

public final class SearchAiThinkingDeeplyLayoutBinding implements ViewBinding {
    /**
     * Typed as View with no cast in bind, because the root is whatever container was passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView searchIvThinkingOnOff;

    @NonNull
    public final AiSearchLoadingImageView searchIvThinkingState;

    @NonNull
    public final StreamTypewriterTextView searchTvThinkResult;

    @NonNull
    public final TextView searchTvThinkingEvent;

    private SearchAiThinkingDeeplyLayoutBinding(@NonNull View rootView,
            @NonNull ImageView searchIvThinkingOnOff,
            @NonNull AiSearchLoadingImageView searchIvThinkingState,
            @NonNull StreamTypewriterTextView searchTvThinkResult,
            @NonNull TextView searchTvThinkingEvent) {
        this.rootView = rootView;
        this.searchIvThinkingOnOff = searchIvThinkingOnOff;
        this.searchIvThinkingState = searchIvThinkingState;
        this.searchTvThinkResult = searchTvThinkResult;
        this.searchTvThinkingEvent = searchTvThinkingEvent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only a two-argument inflate exists, so the layout must go into an existing parent. The
     * explicit check turns a null parent into a NullPointerException with the message parent.
     */
    @NonNull
    public static SearchAiThinkingDeeplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null, so the inflated
        // views become children of parent before bind searches it.
        inflater.inflate(R.layout.search_ai_thinking_deeply_layout, parent);
        // bind searches the whole parent. If parent already holds a view with one of these ids,
        // for example from an earlier call, findViewById may return that view instead of the new
        // one.
        return bind(parent);
    }

    @NonNull
    public static SearchAiThinkingDeeplyLayoutBinding bind(@NonNull View rootView) {
        String id;
        // The first missing id breaks out and is reported, and later lookups are skipped.
        missingId: {
            ImageView searchIvThinkingOnOff = rootView.findViewById(R.id.searchIvThinkingOnOff);
            if (searchIvThinkingOnOff == null) {
                id = "searchIvThinkingOnOff";
                break missingId;
            }

            AiSearchLoadingImageView searchIvThinkingState = rootView.findViewById(R.id.searchIvThinkingState);
            if (searchIvThinkingState == null) {
                id = "searchIvThinkingState";
                break missingId;
            }

            StreamTypewriterTextView searchTvThinkResult = rootView.findViewById(R.id.searchTvThinkResult);
            if (searchTvThinkResult == null) {
                id = "searchTvThinkResult";
                break missingId;
            }

            TextView searchTvThinkingEvent = rootView.findViewById(R.id.searchTvThinkingEvent);
            if (searchTvThinkingEvent == null) {
                id = "searchTvThinkingEvent";
                break missingId;
            }

            return new SearchAiThinkingDeeplyLayoutBinding(rootView, searchIvThinkingOnOff,
                    searchIvThinkingState, searchTvThinkResult, searchTvThinkingEvent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

}
