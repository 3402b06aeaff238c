/*
 * Sends sign-in and avatar-picker analytics events through TrackManager, each with a fixed event
 * id and a map of string parameters. Most methods forward their arguments unchanged. inPage and
 * enterClass turn flags into "1" or "0". processPartner derives a numeric partner code from the
 * group view models, and the caller can pass that code to enterClass as partnerCount.
 */
package com.garrora.xol.newclass.business.signin.model.logics;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到 track 逻辑
 */
public class SignInTrackLogic {

    /**
     * 进入签到页
     */
    public static void inPage(boolean isReserved, String headType){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // A true isReserved is sent as "1", and false as "0".
        hashMap.put("signin_pageopen_reserved", isReserved?"1":"0");
        hashMap.put("signin_pageopen_headtype", headType);
        TrackManager.track("146-4", hashMap);
    }

    public static void changeGroup(){
        // Events without parameters pass a null map.
        TrackManager.track("146-5", null);
    }

    public static void clickChangeGroup(){
        TrackManager.track("146-1721", null);
    }

    /**
     * Only the exact string "true" maps to "1"; any other value, including null, maps to "0".
     * partnerCount is sent as a decimal string.
     */
    public static void enterClass(String isOpen, String headType, int partnerCount){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("eyeprotection_signenter_state", "true".equals(isOpen)?"1":"0");
        hashMap.put("sign_enter_headtype", headType);
        hashMap.put("signin_enter_partner", partnerCount +"");
        TrackManager.track("146-6", hashMap);
    }

    /**
     * track 146-6 处理partner字段
     */
    public static int processPartner(List<SignInGroupListViewModel.GroupInfoViewModel> listModelList){

        int partner = 0;
        for (SignInGroupListViewModel.GroupInfoViewModel viewModel : listModelList) {
            if(viewModel.selfIsIn){// 是当前用户所在组
                Map<String, List<SignInGroupListViewModel.StudentInfoViewModel>> partnersInfo = viewModel.partnersInfo;
                List<Integer> partnerSize = new ArrayList();
                // Collects the size of each non-empty partner list and skips null or empty ones.
                for (String key : partnersInfo.keySet()) {
                    List<SignInGroupListViewModel.StudentInfoViewModel> studentInfoViewModels = partnersInfo.get(key);
                    if(studentInfoViewModels != null && studentInfoViewModels.size() !=0){
                        partnerSize.add(studentInfoViewModels.size());
                    }
                }
                // With no partner lists the code is 0, and the loop moves on to later groups.
                if(partnerSize.size() == 0){
                    partner = 0;
                    continue;
                }
                // With one list of size n from 2 to 5 the code is 10+n; for example, size 3 gives
                // 13. Any other size leaves the code at its earlier value, which may come from a
                // previous self group or still be 0.
                if(partnerSize.size() == 1){
                    if(partnerSize.get(0)==2){
                        partner = 12;
                    }else if(partnerSize.get(0) == 3){
                        partner = 13;
                    }else if(partnerSize.get(0) == 4){
                        partner = 14;
                    }else if(partnerSize.get(0) == 5){
                        partner = 15;
                    }
                } else if(partnerSize.size() == 2){
                    // With two lists, sizes summing to 4 give 24 and sizes summing to 5 give 25;
                    // for example, sizes 2 and 3 give 25. Other sums, or three or more lists,
                    // leave the code unchanged.
                    if(partnerSize.get(0)+partnerSize.get(1) == 4){
                        partner = 24;
                    }else if(partnerSize.get(0)+partnerSize.get(1) == 5){
                        partner = 25;
                    }
                }
            }

        }
        return partner;
    }


    /**
     * The avatar-picker events forward their string arguments as given, with no mapping.
     */
    public static void pickHead(String isSelected){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("sign_selectionportrait_headtype", isSelected);
        TrackManager.track("146-1718", hashMap);
    }

    public static void pickHeadFromFile(String isSelected){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("portrait_clickalbum_headtype", isSelected);
        TrackManager.track("146-1732", hashMap);
    }

    public static void pickHeadFromCamera(String isSelected){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("portrait_clickphotograph_headtype", isSelected);
        TrackManager.track("146-1733", hashMap);
    }

    public static void clickPreHead(String id){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("portrait_clickcartoon_preportrait_id", id);
        TrackManager.track("146-1716", hashMap);
    }

    /**
     * Sends whether the avatar changed together with the head type when the picker is closed.
     */
    public static void clickClosePickHead(String isChange, String isSelected){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("portrait_clickclose_is_change", isChange);
        hashMap.put("portrait_clickclose_headtype", isSelected);
        TrackManager.track("146-1717", hashMap);
    }

    /**
     * Sends the same two values as clickClosePickHead under its own event id, when the chosen
     * avatar is applied.
     */
    public static void clickUsePickHead(String isChange, String isSelected){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("portrait_clickuse_is_change", isChange);
        hashMap.put("portrait_clickuse_headtype", isSelected);
        TrackManager.track("146-2424", hashMap);
    }



}
