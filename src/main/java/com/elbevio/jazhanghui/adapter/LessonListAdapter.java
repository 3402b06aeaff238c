package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;

/**
 * 班级页里的课次列表：每讲一组（第几讲、要点、上课日期），展开后是这一讲的讲义、作业、点赞和找老师。
 * 未读的讲义、作业提示和点赞图标带上“页号+课次”的标签，页面据此更新它们
 */
public class LessonListAdapter extends BaseExpandableListAdapter {

    /** 课次上的操作 */
    public interface Listener {
        void onNoteClick(int lessonPosition);

        void onHomeworkClick(int lessonPosition);

        void onPraiseClick(int lessonPosition);

        void onChatClick();
    }

    private final Context context;
    private final ClassInfo classInfo;
    private final int pagePosition;
    private Listener listener;

    public LessonListAdapter(Context context, ClassInfo classInfo, int pagePosition) {
        this.context = context;
        this.classInfo = classInfo;
        this.pagePosition = pagePosition;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return classInfo.lessonList == null ? 0 : classInfo.lessonList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Lesson getGroup(int groupPosition) {
        return classInfo.lessonList.get(groupPosition);
    }

    @Override
    public Lesson getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_lesson_group, null);
        }
        Lesson lesson = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_lesson_index)).setText("第" + lesson.lessonIndex + "讲");
        ((TextView) convertView.findViewById(R.id.tv_lesson_name)).setText(lesson.lessonName);
        ((TextView) convertView.findViewById(R.id.tv_lesson_date)).setText(lesson.classDate);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_lesson_actions, null);
        }
        Lesson lesson = getGroup(groupPosition);
        String tagSuffix = "" + pagePosition + groupPosition;

        TextView notePrompt = (TextView) convertView.findViewById(R.id.tv_note_prompt);
        notePrompt.setTag("tvNotePrompt" + tagSuffix);
        notePrompt.setVisibility(lesson.isNote == 1 && lesson.isReadNote != 1 ? View.VISIBLE : View.GONE);
        TextView homeworkPrompt = (TextView) convertView.findViewById(R.id.tv_homework_prompt);
        homeworkPrompt.setTag("tvHomeworkPrompt" + tagSuffix);
        homeworkPrompt.setVisibility(lesson.isHomework == 1 && lesson.isReadHomework != 1 ? View.VISIBLE : View.GONE);

        ImageView likeIcon = (ImageView) convertView.findViewById(R.id.iv_like);
        likeIcon.setTag("ivLike" + tagSuffix);
        TextView likeText = (TextView) convertView.findViewById(R.id.tv_like);
        likeText.setTag("tvLike" + tagSuffix);
        if (classInfo.isPraise == 0) {
            likeIcon.setImageResource(R.drawable.icon_learn_like);
            likeText.setTextColor(Color.parseColor("#ff4b4c"));
        }

        convertView.findViewById(R.id.ll_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNoteClick(groupPosition);
                }
            }
        });
        convertView.findViewById(R.id.ll_homework).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHomeworkClick(groupPosition);
                }
            }
        });
        convertView.findViewById(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPraiseClick(groupPosition);
                }
            }
        });
        convertView.findViewById(R.id.ll_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChatClick();
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
