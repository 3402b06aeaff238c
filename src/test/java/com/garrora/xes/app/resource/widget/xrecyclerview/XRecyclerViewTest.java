package com.garrora.xes.app.resource.widget.xrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Load-more rounds of XRecyclerView: one call per round, none after the end of the list. */
@RunWith(RobolectricTestRunner.class)
public class XRecyclerViewTest {

    private XRecyclerView list;
    private int loadMoreCalls;

    @Before
    public void setUp() {
        list = new XRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new TextAdapter(3));
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadMoreCalls++;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    @Test
    public void reachingTheEndLoadsOncePerRound() {
        assertEquals(3, list.getAdapter().getItemCount());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loadMoreCalls);
        assertEquals(View.VISIBLE, list.getFootView().getVisibility());

        list.loadMoreComplete();
        assertEquals(View.GONE, list.getFootView().getVisibility());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loadMoreCalls);
    }

    @Test
    public void noMoreShowsEndTextAndStopsLoading() {
        list.setFootViewText("loading", "the end");
        list.setNoMore(true);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, loadMoreCalls);
        LoadingMoreFooter footer = (LoadingMoreFooter) list.getFootView();
        assertEquals("the end", footer.mText.getText().toString());
        assertEquals(View.VISIBLE, footer.getVisibility());

        list.setLoadingMoreEnabled(false);
        list.setNoMore(false);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, loadMoreCalls);
    }

    @Test
    public void addedHeaderComesBeforeTheItems() {
        View header = new View(RuntimeEnvironment.getApplication());
        list.addHeaderView(header);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // refresh header, added header, 3 items, footer
        assertSame(header, list.getLayoutManager().findViewByPosition(1));
        assertEquals("item 0", ((TextView) list.getLayoutManager().findViewByPosition(2)).getText().toString());
    }

    @Test
    public void footViewSetAfterLayoutReplacesTheShownFooter() {
        View foot = new View(RuntimeEnvironment.getApplication());
        list.setFootView(foot);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // refresh header, 3 items, footer
        assertSame(foot, list.getLayoutManager().findViewByPosition(4));
    }

    private static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        TextAdapter(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("item " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
