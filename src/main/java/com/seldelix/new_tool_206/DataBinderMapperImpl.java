/*
 * Maps layout resource ids and view tags to the generated binding classes for twenty-one layouts,
 * and names four binding-variable ids. A layout id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, filled once in the static block, and getDataBinder switches
 * on that number, checking the root view's tag before it builds the matching binding. getLayoutId
 * runs the other way, from a tag string to a layout id, through LayoutIdLookup, and
 * convertBrIdToString reads BrIdLookup. collectDependencies hands back the mappers of three other
 * modules, which callers can consult alongside this one.
 */
package com.seldelix.new_tool_206;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_tool_206.databinding.ActivityCameraLiveBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivityFixedBackBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivityMainBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivitySetBackGroundBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivityStrategyShowBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivitySupplementaryLightBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivityVideoListBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivityVideoShowAndShareBindingImpl;
import com.seldelix.new_tool_206.databinding.ActivityVideoShowBindingImpl;
import com.seldelix.new_tool_206.databinding.FraMain01BindingImpl;
import com.seldelix.new_tool_206.databinding.FraMain02BindingImpl;
import com.seldelix.new_tool_206.databinding.FraMain03BindingImpl;
import com.seldelix.new_tool_206.databinding.FraMainMyBindingImpl;
import com.seldelix.new_tool_206.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_tool_206.databinding.RecItemBgBindingImpl;
import com.seldelix.new_tool_206.databinding.RecItemGlBindingImpl;
import com.seldelix.new_tool_206.databinding.RecItemLjBindingImpl;
import com.seldelix.new_tool_206.databinding.RecItemLuping2BindingImpl;
import com.seldelix.new_tool_206.databinding.RecItemLupingBindingImpl;
import com.seldelix.new_tool_206.databinding.RecItemVideoBindingImpl;
import com.whyt.fansoneszs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static, so all instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers 1 to 21, one per layout, used only as switch labels in getDataBinder. Each
     * must stay unique and above zero, because a SparseIntArray lookup of an absent key yields 0,
     * which getDataBinder reads as a layout it does not handle.
     */
    private static final int LAYOUT_RECITEMLUPING = 19;
    private static final int LAYOUT_RECITEMLUPING2 = 20;
    private static final int LAYOUT_FRAMAINMY = 14;
    private static final int LAYOUT_RECITEMGL = 17;
    private static final int LAYOUT_FRAMAIN03 = 13;
    private static final int LAYOUT_ACTIVITYLAUNCHER = 3;
    private static final int LAYOUT_ACTIVITYVIDEOSHOW = 9;
    private static final int LAYOUT_ACTIVITYSETBACKGROUND = 5;
    private static final int LAYOUT_RECITEMVIDEO = 21;
    private static final int LAYOUT_FRAMAIN01 = 11;
    private static final int LAYOUT_ACTIVITYVIDEOSHOWANDSHARE = 10;
    private static final int LAYOUT_ACTIVITYSTRATEGYSHOW = 6;
    private static final int LAYOUT_ACTIVITYSUPPLEMENTARYLIGHT = 7;
    private static final int LAYOUT_RECITEMLJ = 18;
    private static final int LAYOUT_RECITEMBG = 16;
    private static final int LAYOUT_ACTIVITYCAMERALIVE = 1;
    private static final int LAYOUT_ACTIVITYFIXEDBACK = 2;
    private static final int LAYOUT_LAYOUTTITLE = 15;
    private static final int LAYOUT_FRAMAIN02 = 12;
    private static final int LAYOUT_ACTIVITYVIDEOLIST = 8;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    /**
     * Keyed by R.layout id and valued by the local number above; the capacity of 21 matches the
     * entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 fits the three mappers added below; a new list and new mapper objects are
        // built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.library.middle.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    static {
        // Runs once when the class is initialized, so the lookup is complete before any
        // getDataBinder call. A layout left out here makes getDataBinder return null for it even
        // if a case for it exists in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_live, LAYOUT_ACTIVITYCAMERALIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_back, LAYOUT_ACTIVITYFIXEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_back_ground, LAYOUT_ACTIVITYSETBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy_show, LAYOUT_ACTIVITYSTRATEGYSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplementary_light, LAYOUT_ACTIVITYSUPPLEMENTARYLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show_and_share, LAYOUT_ACTIVITYVIDEOSHOWANDSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_bg, LAYOUT_RECITEMBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_gl, LAYOUT_RECITEMGL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_lj, LAYOUT_RECITEMLJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_luping, LAYOUT_RECITEMLUPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_luping2, LAYOUT_RECITEMLUPING2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_video, LAYOUT_RECITEMVIDEO);
    }

    /**
     * Builds a binding for a single root view; the result depends only on layoutId and the tag
     * that view carries.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id not put in the static block, get returns 0, so the method goes straight to the
        // final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked once, before the switch, because every known layout needs one; a
            // null tag fails with RuntimeException instead of falling through to null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag made of the layout name plus _0 and throws
            // IllegalArgumentException naming the received tag for anything else. For example,
            // R.layout.fra_main_02 maps to 12, and a root tagged layout/fra_main_02_0 yields a
            // FraMain02BindingImpl, while a root tagged layout/fra_main_01_0 under that id throws.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCAMERALIVE:
                    if ("layout/activity_camera_live_0".equals(tag)) {
                        return new ActivityCameraLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera_live is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYFIXEDBACK:
                    if ("layout/activity_fixed_back_0".equals(tag)) {
                        return new ActivityFixedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fixed_back is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLAUNCHER:
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSETBACKGROUND:
                    if ("layout/activity_set_back_ground_0".equals(tag)) {
                        return new ActivitySetBackGroundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_back_ground is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSTRATEGYSHOW:
                    if ("layout/activity_strategy_show_0".equals(tag)) {
                        return new ActivityStrategyShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_strategy_show is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSUPPLEMENTARYLIGHT:
                    if ("layout/activity_supplementary_light_0".equals(tag)) {
                        return new ActivitySupplementaryLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_supplementary_light is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVIDEOLIST:
                    if ("layout/activity_video_list_0".equals(tag)) {
                        return new ActivityVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVIDEOSHOW:
                    if ("layout/activity_video_show_0".equals(tag)) {
                        return new ActivityVideoShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVIDEOSHOWANDSHARE:
                    if ("layout/activity_video_show_and_share_0".equals(tag)) {
                        return new ActivityVideoShowAndShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_show_and_share is invalid. Received: " + tag);
                case LAYOUT_FRAMAIN01:
                    if ("layout/fra_main_01_0".equals(tag)) {
                        return new FraMain01BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
                case LAYOUT_FRAMAIN02:
                    if ("layout/fra_main_02_0".equals(tag)) {
                        return new FraMain02BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
                case LAYOUT_FRAMAIN03:
                    if ("layout/fra_main_03_0".equals(tag)) {
                        return new FraMain03BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
                case LAYOUT_FRAMAINMY:
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                case LAYOUT_LAYOUTTITLE:
                    if ("layout/layout_title_0".equals(tag)) {
                        return new LayoutTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
                case LAYOUT_RECITEMBG:
                    if ("layout/rec_item_bg_0".equals(tag)) {
                        return new RecItemBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_bg is invalid. Received: " + tag);
                case LAYOUT_RECITEMGL:
                    if ("layout/rec_item_gl_0".equals(tag)) {
                        return new RecItemGlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_gl is invalid. Received: " + tag);
                case LAYOUT_RECITEMLJ:
                    if ("layout/rec_item_lj_0".equals(tag)) {
                        return new RecItemLjBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_lj is invalid. Received: " + tag);
                case LAYOUT_RECITEMLUPING:
                    if ("layout/rec_item_luping_0".equals(tag)) {
                        return new RecItemLupingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_luping is invalid. Received: " + tag);
                case LAYOUT_RECITEMLUPING2:
                    if ("layout/rec_item_luping2_0".equals(tag)) {
                        return new RecItemLuping2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_luping2 is invalid. Received: " + tag);
                case LAYOUT_RECITEMVIDEO:
                    if ("layout/rec_item_video_0".equals(tag)) {
                        return new RecItemVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_video is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from the lookup, since every local number from 1 to
        // 21 has a case that returns or throws; null means this mapper does not bind that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length tests come first so views[0] is never read on an empty array. The
        // method returns null when the array is null or empty, when the layout is unknown, or when
        // the first view has a tag, and throws only when a known layout arrives with an untagged
        // first view; no path here builds a binding from several views.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test runs before the map lookup, and an unknown tag also returns 0, the same
        // value used for a missing layout. For example, "layout/rec_item_bg_0" returns
        // R.layout.rec_item_bg, while "layout/rec_item_bg_1" returns 0.
        if (tag == null || (tmpVal = LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Local ids 0 to 3 give _all, onClickListener, titleRight and titleStr; any other id makes
        // SparseArray.get return null.
        return BrIdLookup.brNames.get(localId);
    }

    /**
     * Kept in a nested class so the map is built only when getLayoutId first touches it, not when
     * DataBinderMapperImpl itself loads. A capacity of 21 with the default load factor leaves room
     * for all entries without rehashing.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(21);

        private LayoutIdLookup() {
        }

        static {
            // Keys are the same tag strings getDataBinder compares against, so each entry here has
            // to match the case for its layout, or a tag would resolve to a layout whose binding
            // rejects it.
            layoutIds.put("layout/activity_camera_live_0", R.layout.activity_camera_live);
            layoutIds.put("layout/activity_fixed_back_0", R.layout.activity_fixed_back);
            layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
            layoutIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutIds.put("layout/activity_set_back_ground_0", R.layout.activity_set_back_ground);
            layoutIds.put("layout/activity_strategy_show_0", R.layout.activity_strategy_show);
            layoutIds.put("layout/activity_supplementary_light_0", R.layout.activity_supplementary_light);
            layoutIds.put("layout/activity_video_list_0", R.layout.activity_video_list);
            layoutIds.put("layout/activity_video_show_0", R.layout.activity_video_show);
            layoutIds.put("layout/activity_video_show_and_share_0", R.layout.activity_video_show_and_share);
            layoutIds.put("layout/fra_main_01_0", R.layout.fra_main_01);
            layoutIds.put("layout/fra_main_02_0", R.layout.fra_main_02);
            layoutIds.put("layout/fra_main_03_0", R.layout.fra_main_03);
            layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
            layoutIds.put("layout/layout_title_0", R.layout.layout_title);
            layoutIds.put("layout/rec_item_bg_0", R.layout.rec_item_bg);
            layoutIds.put("layout/rec_item_gl_0", R.layout.rec_item_gl);
            layoutIds.put("layout/rec_item_lj_0", R.layout.rec_item_lj);
            layoutIds.put("layout/rec_item_luping_0", R.layout.rec_item_luping);
            layoutIds.put("layout/rec_item_luping2_0", R.layout.rec_item_luping2);
            layoutIds.put("layout/rec_item_video_0", R.layout.rec_item_video);
        }
    }

    /**
     * Same arrangement as LayoutIdLookup: the four names are filled in only on the first
     * convertBrIdToString call, sized exactly to the entries put below.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brNames = new SparseArray<>(4);

        private BrIdLookup() {
        }

        static {
            brNames.put(0, "_all");
            brNames.put(1, "onClickListener");
            brNames.put(2, "titleRight");
            brNames.put(3, "titleStr");
        }
    }
}
