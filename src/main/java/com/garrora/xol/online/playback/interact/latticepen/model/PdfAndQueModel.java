/*
 * Serializable model that maps a paper to its pages. Each page carries a number, an image
 * reference and its subjective question regions, and each region is given by a question id with
 * start and end y positions.
 */
package com.garrora.xol.online.playback.interact.latticepen.model;

import java.io.Serializable;
import java.util.List;

/**
 *pdf  图片 对应的区域映射
 */
public class PdfAndQueModel implements Serializable {

    public  List<PageInfo> pageInfos;
    public String actId;

    public String paperName;
    //编号
    public String writeCode;
    public String paperid;
    public long actPaperId;

    public static class  PageInfo implements Serializable {
        //页码
        public   int pageNo;
        //对应页码显示主观题列表
        public   List<QueInfo> queInfos;
       // 图片url  和pdf页对应
        public  String imageUrl;
    }

    public static class  QueInfo  implements Serializable{
        //主观题id
        public  String Queid;
        //区域开始 y轴位置
        public  float StartY;
        //区域结束 y轴位置
        public  float EndY;
    }

}
