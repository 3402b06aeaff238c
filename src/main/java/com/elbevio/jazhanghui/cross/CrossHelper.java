/*
 * Static helpers for lists of registration groups, each group holding child classes. They parse
 * date strings into epoch milliseconds, using -1 on failure. They also classify a group by its
 * remaindTime against fromPreToStartTime, order groups and their children, and drop groups that
 * have no matched children and no registerId. Other helpers schedule and cancel a repeating
 * broadcast alarm, dim and restore the activity window around a 700 ms animation, and open the
 * search screen with a group's fields. sortGroupsAndChildren prunes the list before it sorts.
 * cancelAlarm only matches an alarm if it rebuilds the same action and request code that
 * startAlarm used.
 */
package com.elbevio.jazhanghui.cross;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.jazhanghui.dto.CrossGroupInfoItem;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.activity.SearchResultActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class CrossHelper {
	/**
	 * startAlarm and cancelAlarm both build their intent from this action, and the pair must stay
	 * identical for cancel to find the scheduled broadcast.
	 */
	public static final String ALARM_ACTION = "ACTION_ALARM_SECOND";
	public static final int REQUEST_CODE_FIRST = 21001;
	public static final int REQUEST_CODE_SECOND = 21002;
	public static final int ALARM_REQUEST_CODE = 21003;
	public static final int DEFAULT_COLUMN_COUNT = 3;

	/**
	 * 180000 ms is 3 × 60 × 1000, which is three minutes.
	 */
	public static final long warnWindowMillis = 180000L; // 3min
	/**
	 * 20 × 60 × 1000 = 1,200,000 ms. sortGroupsAndChildren treats any group whose remaindTime is
	 * at or below -1,200,000 as expired. The field is static and non-final, so changing it changes
	 * that cutoff for every caller.
	 */
	public static long expiredThreshold = 20 * 60 * 1000L;
	public static int maxWaitMillis = 2000;
	/** 开报后超过这段时间（与expiredThreshold相同）的分组视为已过开报期 */
	public static final long CROSS_START_OFFSET = 20 * 60 * 1000L;
	/** 报名排队结果的轮询间隔 */
	public static final long REG_QUERY_INTERVAL = 2000L;
	/** 转班结果查询的重试间隔 */
	public static final long QUERY_TIME_INTERVAL = 2000L;

	/**
	 * DEFAULT_REQUEST_CODE takes the value REQUEST_CODE_THIRD has when the class is initialised,
	 * so reassigning REQUEST_CODE_THIRD later does not change it.
	 */
	public static int REQUEST_CODE_THIRD = 21101;
	public static int DEFAULT_REQUEST_CODE = REQUEST_CODE_THIRD;

	// Date patterns used to parse and format dates
	public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
	/**
	 * parseTime reads these patterns on every call, so reassigning them changes parsing
	 * everywhere.
	 */
	public static String datePattern = "yyyy-MM-dd";

	/**
	 * getDateStage only ever returns CONTINUE, PRECROSS or CROSS, so NONE and NEW never come from
	 * it.
	 */
	public static enum DateStage {
		NONE,
		CONTINUE,
		PRECROSS,
		CROSS,
		NEW
	}

	public static long parseDateTime(String date) {
		return parseTime(date, dateTimePattern);
	}

	public static long parseDate(String date) {
		return parseTime(date, datePattern);
	}

	/**
	 * Returns epoch milliseconds in the device's default time zone. It returns -1 when the text is
	 * null, empty or cannot be parsed. SimpleDateFormat.parse reads from the start of the text and
	 * ignores any trailing characters, so a full date-time string passed with datePattern gives
	 * midnight of that day. A new formatter is made on each call, so no formatter state is shared
	 * between callers.
	 */
	public static long parseTime(String time, String pattern) {
		long result = -1;
		if (!StringUtil.isNullOrEmpty(time)) {
			SimpleDateFormat fmt = new SimpleDateFormat(pattern);
			try {
				Date date = fmt.parse(time);
				return date.getTime();
			} catch (ParseException e) {
			}
		}
		return result;
	}

	/**
	 * Uses the default time zone, like parseDateTime, so formatting and then re-parsing a value
	 * gives it back truncated to whole seconds.
	 */
	public static String formatDateTime(long millis) {
		SimpleDateFormat fmt = new SimpleDateFormat(dateTimePattern);
		return fmt.format(new Date(millis));
	}

	/**
	 * remaindTime and fromPreToStartTime are compared in the same unit. The rules are: remaindTime
	 * above fromPreToStartTime gives CONTINUE; remaindTime above 0 and at or below
	 * fromPreToStartTime gives PRECROSS; remaindTime of 0 or less gives CROSS.
	 */
	public static DateStage getDateStage(CrossGroupInfoItem group) {
		DateStage stage;
		// With fromPreToStartTime = 600000, a remaindTime of 900000 gives CONTINUE, 300000 gives
		// PRECROSS, and 0 or -5 gives CROSS.
		if (group.remaindTime > 0 && group.remaindTime > group.fromPreToStartTime) {
			stage = DateStage.CONTINUE;
		} else if (group.remaindTime > 0 && group.remaindTime <= group.fromPreToStartTime) {
			stage = DateStage.PRECROSS;
		} else {
			stage = DateStage.CROSS;
		}

		return stage;

	}

	/**
	 * 按开报先后排序：剩余时间短的在前，已开报（剩余时间为0或更少）的排在最后；null或空列表不动
	 */
	public static void crossSort2(java.util.List<CrossGroupInfoItem> groups) {
		if (groups == null || groups.size() < 2) {
			return;
		}
		java.util.Collections.sort(groups, new java.util.Comparator<CrossGroupInfoItem>() {
			@Override
			public int compare(CrossGroupInfoItem a, CrossGroupInfoItem b) {
				// Example: remaindTimes 5, -1, 2 sort to 2, 5, -1. Groups that are already open
				// are ordered among themselves by value too, so -3 comes before -1.
				boolean aOpen = a.remaindTime <= 0;
				boolean bOpen = b.remaindTime <= 0;
				if (aOpen != bOpen) {
					return aOpen ? 1 : -1;
				}
				return Long.compare(a.remaindTime, b.remaindTime);
			}
		});
	}

	/**
	 * True exactly when remaindTime > 0, because CONTINUE and PRECROSS both require that and
	 * together cover every positive value.
	 */
	public static boolean isOngoingOrPending(CrossGroupInfoItem group) {
		DateStage stage = getDateStage(group);
		return stage == DateStage.CONTINUE || stage == DateStage.PRECROSS;
	}

	/**
	 * Starts a repeating alarm that broadcasts ALARM_ACTION every second.
	 */
	public static void startAlarm(Context context) {
		if (context != null) {
			// With RTC_WAKEUP the start time is wall-clock time. Inexact repeating
			// lets the system batch the alarms, so the one-second spacing is not guaranteed.
			AlarmManager mgr = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
			Intent intent = new Intent();
			intent.setAction(CrossHelper.ALARM_ACTION);
			// Request code ALARM_REQUEST_CODE with flags 0. cancelAlarm asks for a PendingIntent
			// with the same code and an equal intent, which yields a match for this one.
			PendingIntent pending = PendingIntent.getBroadcast(context, CrossHelper.ALARM_REQUEST_CODE, intent, 0);
			/** Fires every second */
			mgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pending);
		}
	}

	/**
	 * Rebuilds an intent with the same action, no extras and the same request code, so
	 * AlarmManager.cancel removes the alarm that startAlarm set. A null context makes it do
	 * nothing.
	 */
	public static void cancelAlarm(Context context) {
		if (context != null) {
			Intent AlarmIntent = new Intent();
			AlarmIntent.setAction(CrossHelper.ALARM_ACTION);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, CrossHelper.ALARM_REQUEST_CODE,
					AlarmIntent, 0);
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			am.cancel(pendingIntent);
		}
	}

	/**
	 * Orders groups by parsed startDate, earliest first, breaking ties by subjectPos ascending. An
	 * unparseable or empty startDate parses to -1 and so sorts ahead of any real date.
	 */
	public static void sortByStartDate(ArrayList<CrossGroupInfoItem> groups) {
		if (groups != null && groups.size() > 0) {
			Collections.sort(groups, new Comparator() {

				@Override
				public int compare(Object lhs, Object rhs) {
					return compareItems((CrossGroupInfoItem) lhs, (CrossGroupInfoItem) rhs);
				}

				public int compareItems(CrossGroupInfoItem lhs, CrossGroupInfoItem rhs) {
					int returnValue = 1;
					long start1 = parseDateTime(lhs.startDate);
					long start2 = parseDateTime(rhs.startDate);
					// The nested checks give -1 when start1 < start2, or when the starts are equal
					// and lhs.subjectPos is smaller. They give 0 when both values match, and 1 in
					// every other case.
					if (start1 <= start2) {
						if (start1 == start2) {
							if (lhs.subjectPos <= rhs.subjectPos) {
								if (lhs.subjectPos < rhs.subjectPos) {
									returnValue = -1;
								} else if (lhs.subjectPos == rhs.subjectPos) {
									returnValue = 0;
								}
							}
						} else {
							returnValue = -1;
						}
					}
					return returnValue;
				}
			});
		}
	}

	/**
	 * Removes empty groups first, then sorts the groups, then sorts each group's children by
	 * sortNum.
	 */
	public static void sortGroupsAndChildren(ArrayList<CrossGroupInfoItem> groups) {
		removeEmptyGroups(groups);
		if (groups != null && groups.size() > 0) {
			Collections.sort(groups, new Comparator() {

				@Override
				public int compare(Object lhs, Object rhs) {
					return compareItems((CrossGroupInfoItem) lhs, (CrossGroupInfoItem) rhs);
				}

				public int compareItems(CrossGroupInfoItem lhs, CrossGroupInfoItem rhs) {
					int returnValue = 1;

					// A group is live when remaindTime > -expiredThreshold. If lhs is live and rhs
					// expired, the result is -1; if lhs is expired and rhs live, the outer test
					// fails and 1 stays. Only when both are on the same side does the
					// startDate/subjectPos order apply. For example, with the default threshold, a
					// group at -1,300,000 sorts after one at -60,000 whatever their dates.
					if (lhs.remaindTime > -expiredThreshold || rhs.remaindTime <= -expiredThreshold) {
						if (lhs.remaindTime > -expiredThreshold && rhs.remaindTime <= -expiredThreshold) {
							returnValue = -1;
						} else {
							long start1 = parseDateTime(lhs.startDate);
							long start2 = parseDateTime(rhs.startDate);
							if (start1 <= start2) {
								if (start1 == start2) {
									if (lhs.subjectPos <= rhs.subjectPos) {
										if (lhs.subjectPos < rhs.subjectPos) {
											returnValue = -1;
										} else if (lhs.subjectPos == rhs.subjectPos) {
											returnValue = 0;
										}
									}
								} else {
									returnValue = -1;
								}
							}
						}
					}

					return returnValue;
				}
			});

			Comparator compareClass = new Comparator() {

				@Override
				public int compare(Object lhs, Object rhs) {
					return compareSortNum((CrossClassInfoItem) lhs, (CrossClassInfoItem) rhs);
				}

				// sortNum is parsed as an int, and a null, empty or non-numeric value counts as 0.
				// So "abc" ties with "0", and both sort before "1".
				public int compareSortNum(CrossClassInfoItem lhs, CrossClassInfoItem rhs) {
					int returnValue = 0;
					int sortNum1 = 0;
					if (!StringUtil.isNullOrEmpty(lhs.sortNum)) {
						try {
							sortNum1 = Integer.parseInt(lhs.sortNum);
						} catch (Exception e) {
						}
					}
					int sortNum2 = 0;
					if (!StringUtil.isNullOrEmpty(rhs.sortNum)) {
						try {
							sortNum2 = Integer.parseInt(rhs.sortNum);
						} catch (Exception e) {
						}
					}
					if (sortNum1 > sortNum2) {
						returnValue = 1;
					} else if (sortNum1 == sortNum2) {
						returnValue = 0;
					} else {
						returnValue = -1;
					}
					return returnValue;
				}
			};

			// Only child lists with more than one entry are sorted; it is the list returned by
			// getChildren that gets reordered.
			for (CrossGroupInfoItem group : groups) {
				ArrayList<CrossClassInfoItem> classes = group.getChildren();
				if (classes != null && classes.size() > 1) {
					Collections.sort(classes, compareClass);
				}
			}
		}
	}

	/**
	 * The ScaleAnimation goes from 1 to 1 on both axes, so the view keeps its size and the
	 * animation only acts as a 700 ms delay. When it ends, the window's alpha is set back to 1.0,
	 * undoing animateDimWindow.
	 */
	public static void animateClose(final Activity activity, View view) {
		Animation animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.f);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Window window = activity.getWindow();
				WindowManager.LayoutParams lp = window.getAttributes();
				lp.alpha = 1.0f;
				window.setAttributes(lp);
			}
		});
		animation.setDuration(700);// 设置动画持续时间
		// fillAfter keeps the final transformation, which here is the identity scale, so the view
		// stays as it was.
		animation.setFillAfter(true);
		view.startAnimation(animation);

	}

	/**
	 * Dims the window to alpha 0.7 as soon as the animation starts. The identity scale then runs
	 * for 700 ms without changing the view, and animateClose is the call that restores alpha 1.0.
	 */
	public static void animateDimWindow(final Activity activity, View view) {

		Animation animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				Window window = activity.getWindow();
				WindowManager.LayoutParams lp = window.getAttributes();
				lp.alpha = 0.7f;
				window.setAttributes(lp);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});
		animation.setDuration(700);// 设置动画持续时间
		animation.setFillAfter(true);
		view.startAnimation(animation);

	}

	/**
	 * mSelectGroup must not be null. The receiving screen has to read these exact keys, including
	 * the lowercase "t" in "crosstermId".
	 */
	public static void openSearchResult(Context context, CrossGroupInfoItem mSelectGroup) {
		Intent intent = new Intent(context, SearchResultActivity.class);
		intent.putExtra("fromFlag", "fromCross");
		intent.putExtra("crossGradeId", mSelectGroup.gradeId);
		intent.putExtra("crossGradeName", mSelectGroup.gradeName);
		intent.putExtra("crosstermId", mSelectGroup.termId);
		intent.putExtra("crossSubjectId", mSelectGroup.subjectIdToSearch);
		intent.putExtra("crossLevelId", mSelectGroup.levelIdForSearch);
		context.startActivity(intent);
	}

	/**
	 * Drops groups whose getMatchedChildrenCount() is 0 and whose registerId is null or empty. The
	 * matches are collected first and removed afterwards, because removing from groups inside the
	 * for-each would throw ConcurrentModificationException.
	 */
	public static void removeEmptyGroups(ArrayList<CrossGroupInfoItem> groups) {
		if (groups != null && groups.size() != 0) {
			ArrayList<CrossGroupInfoItem> removeGroups = null;
			for (CrossGroupInfoItem group : groups) {
				if (group.getMatchedChildrenCount() == 0 && StringUtil.isNullOrEmpty(group.registerId)) {
					if (removeGroups == null) {
						removeGroups = new ArrayList<CrossGroupInfoItem>();
					}
					removeGroups.add(group);
				}
			}
			if (removeGroups != null && removeGroups.size() > 0) {
				for (CrossGroupInfoItem group : removeGroups) {
					groups.remove(group);
				}
			}
		}
	}

}
