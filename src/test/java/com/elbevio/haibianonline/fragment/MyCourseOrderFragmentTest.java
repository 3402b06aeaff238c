package com.elbevio.haibianonline.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseOrderItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Course orders: the order list page shows the orders it is given and tells about unpaid ones. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseOrderFragmentTest {

  private static CourseOrderItemBean order(String title, int state) {
    CourseOrderItemBean bean = new CourseOrderItemBean();
    bean.setTitle(title);
    bean.setTutor("Wang");
    bean.setPrice("99");
    bean.setStartTime("2020-01-01");
    bean.setEndTime("2020-02-01");
    bean.setOrderState(state);
    return bean;
  }

  private MyCourseOrderFragment start() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MyCourseOrderFragment fragment = MyCourseOrderFragment.newInstance();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  @Test
  public void ordersAreListedAndAnUnpaidOneShowsTheTip() {
    MyCourseOrderFragment fragment = start();
    fragment.dealToPayHeader(Arrays.asList(order("Math", 2), order("English", 1)), 1);
    View root = fragment.getView();
    RecyclerView list = root.findViewById(R.id.recyclerView);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, root.findViewById(R.id.tv_has_unfinish_order).getVisibility());
    assertEquals(View.GONE, root.findViewById(R.id.no_message).getVisibility());
  }

  @Test
  public void theTipIsOnlyForStateOneAndAnEmptyListSaysSo() {
    MyCourseOrderFragment fragment = start();
    fragment.dealToPayHeader(Arrays.asList(order("Math", 2)), 2);
    assertEquals(View.GONE, fragment.getView().findViewById(R.id.tv_has_unfinish_order).getVisibility());
    List<CourseOrderItemBean> none = new ArrayList<>();
    fragment.dealToPayHeader(none, 1);
    assertEquals(View.GONE, fragment.getView().findViewById(R.id.tv_has_unfinish_order).getVisibility());
    assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.no_message).getVisibility());
  }
}
