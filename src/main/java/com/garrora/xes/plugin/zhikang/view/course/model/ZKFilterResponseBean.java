/*
 * Carries a filter response made of an address with district schools, a filter condition tree and
 * a term entry, and derives default display names and query values from them. Each getDefault
 * method returns an empty string rather than null when its part is missing. The filter tree has
 * two levels: FilterBean holds ListBeanXXX condition groups, and each group holds ListBeanXX
 * options. getFilterParams walks this tree to build a map of first options. Both nested levels
 * implement ZkFilterCommonType and tell themselves apart by getType.
 */
package com.garrora.xes.plugin.zhikang.view.course.model;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.plugin.zhikang.view.common.model.DistrictSchoolsBean;
import com.garrora.xes.plugin.zhikang.widget.dialog.ZkFilterCommonType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZKFilterResponseBean {

    private AdressBean address;

    private FilterBean filter;
    /**
     * termInfo reuses FilterBean, but within this class only its name is read, by
     * getDefaultTermName.
     */
    private FilterBean termInfo;


    public FilterBean getTermInfo() {
        return termInfo;
    }

    public void setTermInfo(FilterBean termInfo) {
        this.termInfo = termInfo;
    }

    public AdressBean getAdress() {
        return address;
    }

    public void setAdress(AdressBean address) {
        this.address = address;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }


    /**
     * 获取同筛选条件中默认的 学期
     */
    public String getDefaultTermName() {
        // A null termInfo, a null name and an empty name all yield "". For example, a termInfo
        // whose name is "" returns "" just like a missing termInfo.
        if (termInfo != null && !TextUtils.isEmpty(termInfo.getName())) {
            return termInfo.getName();
        } else {
            return "";
        }
    }

    /**
     * 获取筛选条件中默认的展示name
     */
    public String getDefaultFilterName() {
        if (filter != null && !TextUtils.isEmpty(filter.getName())) {
            return filter.getName();
        } else {
            return "";
        }
    }

    /**
     * 获取默认的地点
     */
    public String getDefaultPlaceName() {
        if (address != null && !TextUtils.isEmpty(address.getName())) {
            return address.getName();
        } else {
            return "";
        }
    }


    /**
     * 获取筛选条件中的默认参数（每个单选条件的第一个值）
     */
    public Map<String, String> getFilterParams(FilterBean filter) {
        // Reads only the argument, not the field of the same name, so the caller chooses which
        // FilterBean to expand. Only single-choice groups (multiple == 0) contribute, each mapping
        // its condition key to its first option's value. Multi-choice groups and groups with a
        // null or empty option list are skipped. Example: groups [{key "a", multiple 0, options
        // v1, v2}, {key "b", multiple 1, options w1}] give {a=v1}.
        Map<String, String> params = new HashMap<>();
        if (filter != null) {
            List<FilterBean.ListBeanXXX> list = filter.getList();
            if (!ListUtils.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    FilterBean.ListBeanXXX listBean = list.get(i);
                    if (listBean != null && listBean.getMultiple() == 0) {
                        String condtionKey = listBean.getCondtionKey();
                        List<FilterBean.ListBeanXXX.ListBeanXX> listY = listBean.getList();
                        if (!ListUtils.isEmpty(listY)) {
                            // put overwrites, so if two single-choice groups share a key, the
                            // later group's first value wins; a null key or value is stored as is,
                            // which HashMap allows.
                            params.put(condtionKey, listY.get(0).getValue());
                        }
                    }
                }
            }
        }
        // Never null: a null argument or an empty list returns an empty map.
        return params;
    }


    /**
     * 获取筛选条件中的 默认学校id
     */
    public String getDefaultSchoolId() {
        // Takes the first school of the first district in districtSchools and ignores
        // inquirySchools; a null or empty level anywhere on that path returns "". Example:
        // districtSchools [{schools [s1, s2]}, {…}] returns s1's id.
        if (address != null) {
            if (!ListUtils.isEmpty(address.getDistrictSchools())) {
                DistrictSchoolsBean districtSchoolsBean = address.getDistrictSchools().get(0);
                if (districtSchoolsBean != null) {
                    List<DistrictSchoolsBean.SchoolsBean> schools = districtSchoolsBean.getSchools();
                    if (!ListUtils.isEmpty(schools)) {
                        DistrictSchoolsBean.SchoolsBean schoolsBean = schools.get(0);
                        return schoolsBean.getId();
                    }
                }
            }
        }
        return "";
    }


    /**
     * 所在分校
     */
    public static class AdressBean {

        /**
         * inquirySchools is stored and returned, but no method here reads it; the defaults come
         * from districtSchools only.
         */
        private List<DistrictSchoolsBean> inquirySchools;
        private List<DistrictSchoolsBean> districtSchools;
        private String name;

        public List<DistrictSchoolsBean> getInquirySchools() {
            return inquirySchools;
        }

        public void setInquirySchools(List<DistrictSchoolsBean> inquirySchools) {
            this.inquirySchools = inquirySchools;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DistrictSchoolsBean> getDistrictSchools() {
            return districtSchools;
        }

        public void setDistrictSchools(List<DistrictSchoolsBean> districtSchools) {
            this.districtSchools = districtSchools;
        }
    }


    /**
     * 筛选条件的vo,也是列表的vo
     */
    public static class FilterBean {

        private String name;
        private List<ListBeanXXX> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBeanXXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXXX> list) {
            this.list = list;
        }


        /**
         * A condition group holding its own name, a condition key and its option list. multiple
         * selects single choice (0, the default) or multiple choice, and getFilterParams reads
         * only single-choice groups.
         */
        public static class ListBeanXXX implements ZkFilterCommonType {


            /**
             * multiple : 0->单选  1->多选
             */
            private int multiple = 0;

            private String name;
            private String conditionKey;
            private List<ListBeanXX> list;

            /**
             * Always reports unselected and ignores setSelected, so selection is kept only on the
             * ListBeanXX options.
             */
            @Override
            public boolean isSelected() {
                return false;
            }

            @Override
            public void setSelected(boolean isSelected) {
            }

            public int getMultiple() {
                return multiple;
            }

            public void setMultiple(int multiple) {
                this.multiple = multiple;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getShowName() {
                return name;
            }

            /**
             * Returns 0 for a group, against 1 for ListBeanXX, which is how a ZkFilterCommonType
             * value tells the two apart.
             */
            @Override
            public int getType() {
                return 0;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The accessors are spelled Condtion, while the field is conditionKey; both refer to
             * the same field.
             */
            public String getCondtionKey() {
                return conditionKey;
            }

            public void setCondtionKey(String condtionKey) {
                this.conditionKey = condtionKey;
            }

            public List<ListBeanXX> getList() {
                return list;
            }

            public void setList(List<ListBeanXX> list) {
                this.list = list;
            }

            /**
             * An option within a group. selected is mutable state changed through setSelected, and
             * value is what getFilterParams puts in the map when this is the first option of a
             * single-choice group.
             */
            public static class ListBeanXX implements ZkFilterCommonType {

                private boolean selected;
                /**
                 * multiple : 0->单选    1->多选
                 */
                private int multiple = 0;

                private String conditionKey;
                private String name;
                private String value;

                public int getMultiple() {
                    return multiple;
                }

                public void setMultiple(int multiple) {
                    this.multiple = multiple;
                }

                @Override
                public boolean isSelected() {
                    return selected;
                }

                @Override
                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getCondtionKey() {
                    return conditionKey;
                }

                public void setCondtionKey(String conditionKey) {
                    this.conditionKey = conditionKey;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public String getShowName() {
                    return name;
                }

                @Override
                public int getType() {
                    return 1;
                }
            }
        }
    }
}
