/*
 * Wraps one graffiti holder created through an IGraffitiManager and exposes show, hide, page turn
 * and destroy on it. The Builder collects activity, config, ids, room and type, and build runs the
 * private constructor, which creates the holder at once via createGraffiti. Every operation checks
 * the holder for null, so after destroy all calls do nothing. The stored ids only seed creation
 * and are not updated by turnPage.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garrora.online.graffiti.holder.IGraffitiHolder;
import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online.graffiti.mode.GraffitiInitMode;
import com.garrora.xol.base.business.utility.LogUtil;

public class GraffitiProvider {
      /**
       * Null only after destroy, and nothing here recreates it, so a fresh provider must be built
       * to draw again.
       */
      private IGraffitiHolder graffitiHolder;

      private FragmentActivity mActivity;
      private ConfigMode configMode;
      private String graffitiId, pageId;
      private final String roomId;
      protected IGraffitiManager graffitiFacade;
      private static String TAG = "GraffitiProvider";

      private GraffitiProvider(FragmentActivity activity,
                               IGraffitiManager graffitiFacade,
                               @NonNull ConfigMode configMode,
                               @NonNull String graffitiId,
                               @NonNull String pageId,
                               @NonNull String roomId,
                               @NonNull String graffitiType) {
            this.mActivity = activity;
            this.graffitiFacade = graffitiFacade;
            this.configMode = configMode;
            this.graffitiId = graffitiId;
            this.pageId = pageId;
            this.roomId = roomId;

            // Holder creation runs inside the constructor, so graffitiFacade must already be
            // non-null or construction fails.
            createdGraffitiHolder(graffitiType);
      }

      private void createdGraffitiHolder(@NonNull String graffitiType) {
            GraffitiInitMode graffitiInitMode = getGraffitiInitMode(graffitiId,pageId,roomId);
            graffitiHolder = graffitiFacade.createGraffiti(mActivity, configMode, graffitiInitMode, graffitiType);
            GraffitBusinessiLog.logI(TAG, "创建涂鸦");
            LogUtil.i("BSLog", "创建涂鸦 graffitiInitMode->id" + graffitiInitMode);
      }
      //pageId 为空时不设置
      private GraffitiInitMode getGraffitiInitMode(String graffitiId,String pageId,String roomId) {
            GraffitiInitMode graffitiInitMode = GraffitiInitMode.create(graffitiId, roomId);
            // A null or empty pageId leaves the init mode without a page id.
            if (!TextUtils.isEmpty(pageId)) {
                  graffitiInitMode.setPageId(pageId);
            }
            return graffitiInitMode;
      }


      /**
       * 显示
       */
      public void show() {
            // hide and show only toggle visibility and keep the holder alive; show(true) is the
            // way back after hide.
            if (graffitiHolder != null) {
                  graffitiHolder.show(true);
                  GraffitBusinessiLog.logI(TAG, "显示涂鸦");
                  LogUtil.i_class("xyz pointData id: 显示涂鸦 ");
            }
      }

      /**
       * 销毁；
       */
      public void destroy() {
            if (graffitiHolder != null) {
                  // The holder is hidden before being destroyed, and the field is then nulled so
                  // every later call is a no-op.
                  graffitiHolder.show(false);
                  graffitiHolder.destroy();
                  graffitiHolder = null;
                  GraffitBusinessiLog.logI(TAG, "销毁涂鸦");
                  LogUtil.i_class("xyz pointData id: 销毁涂鸦 ");
            }
      }

      /**
       * 隐藏
       */
      public void hide() {
            if (graffitiHolder != null) {
                  graffitiHolder.show(false);
                  GraffitBusinessiLog.logI(TAG, "隐藏涂鸦");
                  LogUtil.i_class("xyz pointData id: 隐藏涂鸦 ");
            }
      }

      /**
       * 移动到指定页面；
       * @param pageId
       */
      public void turnPage(@NonNull String pageId) {
            // A turn after destroy is dropped silently, and the page id is not stored in the
            // provider.
            if (graffitiHolder != null) {
                  graffitiHolder.turnPage(pageId);
                  GraffitBusinessiLog.logI(TAG, "涂鸦翻页 : " + pageId);
                  LogUtil.i_class("xyz pointData id: 涂鸦翻页 " + pageId);
            }
      }



      public static class Builder {
            private ConfigMode configMode;
            private String graffitiId,pageId,roomId;
            private FragmentActivity mActivity;
            protected IGraffitiManager graffitiFacade;
            /**
             * Used when setGraffitiType is never called.
             */
            protected String graffitiType = "other";

            /**
             * The activity is the only constructor argument; everything else comes through chained
             * setters that return this.
             */
            public Builder(FragmentActivity mActivity) {
                  this.mActivity = mActivity;
            }

            public Builder setConfigMode(@NonNull ConfigMode configMode) {
                  this.configMode = configMode;
                  return this;
            }

            public Builder setGraffitiId(@NonNull String graffitiId) {
                  this.graffitiId = graffitiId;
                  return this;
            }

            public Builder setPageId(@NonNull String pageId) {
                  this.pageId = pageId;
                  return this;
            }
            public Builder setRoomId(@NonNull String roomId) {
                  this.roomId = roomId;
                  return this;
            }


            public Builder setGraffitiFacade(@NonNull IGraffitiManager graffitiFacade) {
                  this.graffitiFacade = graffitiFacade;
                  return this;
            }

            public Builder setGraffitiType(@NonNull String graffitiType) {
                  this.graffitiType = graffitiType;
                  return this;
            }

            /**
             * Passes fields as set, so unset ids reach the constructor as null; setGraffitiFacade
             * must be called before this, since creation uses it immediately.
             */
            public GraffitiProvider build() {
                  return new GraffitiProvider(mActivity, graffitiFacade, configMode,graffitiId,pageId,roomId,graffitiType);
            }

      }
}
