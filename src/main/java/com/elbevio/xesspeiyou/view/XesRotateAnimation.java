/*
 * Animates a view through a half turn about the Y axis around a given pivot. It pushes the view
 * deeper along Z toward the midpoint and reports each interpolated time to an optional listener.
 * The Camera is created in initialize, so applyTransformation needs initialize to have run first.
 */
package com.elbevio.xesspeiyou.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**透视模式投影，可以做翻转效果**/
public class XesRotateAnimation extends Animation {
	public static final String TAG=XesRotateAnimation.class.getSimpleName();
	public interface XesInterpolatedTimeListener {
		void interpolatedTime(float interpolatedTime);
	}

	private final float center_x, center_y;
	private Camera camera;
	public static final float DEPTH_Z = 310;

	private XesInterpolatedTimeListener listener;

	public XesRotateAnimation(float cx, float cy, long duration) {
		this.center_x = cx;
		this.center_y = cy;
		setDuration(duration);
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (null != listener) {
			listener.interpolatedTime(interpolatedTime);
		}
		float fromDegree = 0;
		float toDegree = 180;
		float rotation = fromDegree + (toDegree - fromDegree)
				* interpolatedTime;
		// Past the midpoint, the angle drops by 180, so time 0.75 gives 135 and then -45, keeping
		// the angle within 90 degrees of facing front.
		if (interpolatedTime > 0.5f) {
			rotation -= 180;
		}

		// depth grows to DEPTH_Z / 2 at the midpoint, then returns to 0
		float depth = (0.5f-Math.abs(interpolatedTime-0.5f))*DEPTH_Z;
		Matrix matrix = t.getMatrix();
		camera.save();
		camera.translate(0, 0, depth);
		camera.rotateY(rotation);
		camera.getMatrix(matrix);
		camera.restore();
		// Translating by minus the center before the camera matrix and by plus the center after it
		// makes the turn pivot on center_x, center_y rather than on the view's origin.
		matrix.preTranslate(-center_x, -center_y);
		matrix.postTranslate(center_x, center_y);
	}

	public void setListener(XesInterpolatedTimeListener listener) {
		this.listener = listener;
	}
}
