/*
 * Puts six views of CourseDetailChildActivity into the activity's fields by resource id, using
 * ButterKnife's Utils lookups, and unbind clears them again. The one-argument constructor searches
 * the window's decor view, while the two-argument one searches any root it is given. The binding
 * holds the activity only until unbind, which may run once.
 */
package com.elbevio.quadelix.home.courselearn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseDetailChildActivity_ViewBinding implements Unbinder {
    private CourseDetailChildActivity target;

    public CourseDetailChildActivity_ViewBinding(CourseDetailChildActivity target) {
        // The decor view is the window's root, so it can reach every view set with setContentView;
        // the content view must already be set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailChildActivity_ViewBinding(CourseDetailChildActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
        // or the view is not of the given class. A layout that drops one of these ids therefore
        // fails when the binding is made.
        target.ivCourseDetailChildBack = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_child_back, "field 'ivCourseDetailChildBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewpagerCourseDetailChild = Utils.findRequiredViewAsType(source, R.id.viewpager_course_detail_child, "field 'viewpagerCourseDetailChild'", ViewPager.class);
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
        target.emptyAllView = Utils.findRequiredViewAsType(source, R.id.empty_all_view, "field 'emptyAllView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        CourseDetailChildActivity target = this.target;
        // Because target is cleared first, a second unbind throws instead of quietly nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCourseDetailChildBack = null;
        target.tvTitleName = null;
        target.magicIndicator = null;
        target.viewpagerCourseDetailChild = null;
        target.loadingImage = null;
        target.emptyAllView = null;
    }
}
