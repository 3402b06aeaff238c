/*
 * Holds the data for one lesson's detail view: a task part, a harvest part and a few flags.
 * TaskInfoBean groups task sections (CurrriculumTaskListBean), and each section carries its own
 * item list and chest data. Each section also reports a row type through getItemType, so a
 * multi-type list can pick a layout for it. HarvestInfoBean carries a count and a list of harvest
 * items. ClassroomHarvestFragment shows those items and uses the count to decide whether to show
 * its empty state. Lists and nested beans that have initializers start non-null in a newly built
 * instance.
 */
package com.elbevio.quadelix.home.courselearn.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseChildBean {

    public TaskInfoBean taskInfo;
    public int classDateType;
    public HarvestInfoBean harvestInfo;
    public String msg;
    //shareState 0|1|2
    public int shareState;
    //0: 不显示tab 1:显示tab 2:正在直播 3:学生进入课堂
    public int onlineBigClassState;

    public static class TaskInfoBean {

        public ChestInfoBean chestInfo;
        public int taskNumber;
        public String taskTabName;
        /**
         * Starts as an empty list, so a new instance never returns null here, though a later
         * assignment can still replace it.
         */
        public List<CurrriculumTaskListBean> currriculumTaskList=new ArrayList<>();

        /**
         * Serializable, unlike TaskInfoBean itself, so chest data can go through Java
         * serialization on its own; chestId is an untyped Object.
         */
        public static class ChestInfoBean implements Serializable {

            public String classId;
            public int chestPoint;
            public int chestType;
            public Object chestId;
            public int chestState;
            public String curriculumId;
        }

        /**
         * One task section; it implements MultiItemEntity so a multi-type adapter can ask each
         * section for its row type.
         */
        public static class CurrriculumTaskListBean  implements MultiItemEntity, Serializable {

            public int scene;
            public int leftLineTop;
            public String sceneName;
            public int finishNumber;
            public int leftLineBottom;
            /**
             * Starts empty rather than null, like the section's chestInfo below.
             */
            public List<TaskItemDtoListBean> taskItemDtoList=new ArrayList<>();
            //宝箱关/宝箱课用
            public ChestInfoBean chestInfo=new ChestInfoBean();

            public int unfinishNumber;
            public int totalNumber;
            public boolean isGuidance;
            //课后检测用
            public boolean finished;
            /**
             * Cases 1 to 3 give the same result as the default, so only scenes 0 and 4 get their
             * own types; a scene such as -1 or 7 also maps to 1.
             */
            @Override
            public int getItemType() {
                //scene 0 -> 0, scene 4 -> 2, 其他 -> 1
                int itemType=0;
                switch (scene) {
                    default:
                        itemType= 1;
                        break;
                    case 0:
                        itemType= 0;
                        break;
                    case 1:
                        itemType= 1;
                        break;
                    case 2:
                        itemType= 1;
                        break;
                    case 3:
                        itemType= 1;
                        break;
                    case 4:
                        itemType= 2;
                        break;
                }
                return itemType;
            }

            /**
             * One task item inside a section; statusData starts as a fresh StatusDataBean on a new
             * instance, while behaviorData starts null.
             */
            public static class TaskItemDtoListBean implements Serializable {

                public int status;
                public String itemName;
                public int taskType;
                public StatusDataBean statusData=new StatusDataBean();
                public String id;
                public String taskId;
                public String taskImage;
                public int behaviorCode;
                public String curriculumId;
                public int curriculumNo;
                public int isGiveaway;
                public int orderNum;
                public String packageId;
                public int lock;
                public boolean isLocked;
                public BehaviorDataBean behaviorData;
                public String id3;
                public String classId;
                public int scene;
                public int awardType;
                public int awardValue;
                public long enableTime;
                public long createTime;

                public static class BehaviorDataBean implements Serializable {
                }

                public static class StatusDataBean implements Serializable {
                    public int isOpen;
                    //查看学后巩固是否有完成标记,true 为已完成
                    public boolean searchHasCorrect;
                    public int status;
                }
            }
        }
    }

    /**
     * ClassroomHarvestFragment.setData treats a classHarvestNumber of zero or less as empty even
     * when harvestItemList has entries.
     */
    public static class HarvestInfoBean {

        public int classHarvestNumber;
        public String classHarvestTabName;
        public List<HarvestItemListBean> harvestItemList=new ArrayList<>();

        /**
         * One harvest row; before recording a click, ClassroomHarvestFragment checks itemParams
         * when type is 2 and itemUrl otherwise.
         */
        public static class HarvestItemListBean {

            public String itemName;
            public String classCouseId;
            public int type;
            public int videoStatus;
            public String classId;
            public int drawable;
            public String itemUrl;
            //课堂回顾判断参数
            public String itemParams;
            public int jumpState;
            public String liveId;
            //视频的课次
            public String curriculumNo;
            public String curriculumId;
            public String itemNumber;
            public int ClassType;
        }
    }
}
