/*
 * Extends the map route library's BusStep with six boolean UI flags, all starting false, and
 * copies the route parts of an existing step into it.
 */
package com.elbevio.jazhanghui.gaoDeMap;

import com.amap.api.services.route.BusStep;

/**封装busStep对象的相关属性
 * 
 *
 */
public class SchemeBusStep extends BusStep {
	/**
	 * These flags are plain state with no link between them, e.g. expanded and folded can both be
	 * true at once.
	 */
	private boolean bookmarked = false;
	private boolean selected = false;
	private boolean expanded = false;
	private boolean folded = false;
	
	private boolean visible = false;
	private boolean checked = false;
	
	/**封装成语可以设置一些必要的属性
	 * @param busstep
	 */
	public SchemeBusStep(BusStep busstep) {
		super();
		// A null step gives an empty BusStep that carries only the flags; otherwise the bus line,
		// walk, railway and taxi parts are taken from the given step through the base setters.
		if (busstep != null) {
			this.setBusLine(busstep.getBusLine());
			this.setWalk(busstep.getWalk());
			this.setRailway(busstep.getRailway());
			this.setTaxi(busstep.getTaxi());
		}
	}
	
	public boolean isBookmarked() {
		return bookmarked;
	}
	public void setBookmarked(boolean bookmarked) {
		this.bookmarked = bookmarked;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public boolean isExpanded() {
		return expanded;
	}
	public boolean isFolded() {
		return folded;
	}
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	};
	public void setFolded(boolean folded) {
		this.folded = folded;
	};
}
