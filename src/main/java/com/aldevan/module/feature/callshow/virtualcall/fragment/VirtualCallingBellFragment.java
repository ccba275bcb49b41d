/*
 * Runs the ringtone picker: it builds a fixed list of bundled raw ringtones, shows them through
 * VirtualCallBellAdapter, tracks the selected row and plays a preview on request. onCreateView
 * must find the RecyclerView, then fill bellItems, then attach the adapter, because setItems
 * ignores a null list. Selection lives in three places that change together: the beans' flags,
 * selectedIndex and the static selectedItem, all starting at the first entry. Previews use one
 * Ringtone at a time, which is stopped before the next one plays and when the fragment is
 * destroyed.
 */
package com.aldevan.module.feature.callshow.virtualcall.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import app.dialer.callshow.ui.virtualcall.setting.adapter.VirtualCallBellAdapter;
import app.call.bean.BellBean;
import ui.decoration.LinearSpacingDecoration;

public class VirtualCallingBellFragment extends BaseFragment  {


    public static VirtualCallingBellFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallingBellFragment fragment = new VirtualCallingBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private VirtualCallBellAdapter bellAdapter;

    private List<BellBean> bellItems;

    private RecyclerView recyclerView;

    private String[] ringtoneNames;

    /**
     * Row index of the current choice; it starts at 0 to match the first bean, which is
     * preselected.
     */
    private int selectedIndex = 0;

    private Ringtone ringtone;

    /**
     * Static, so the chosen bean is held at class level rather than per instance and stays set
     * after this fragment is destroyed. Each loadRingtones call resets it to the first entry.
     */
    public static BellBean selectedItem;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters here: setupRecyclerView needs recyclerView from initViews and a filled
        // bellItems, because setItems returns early on null.
        initViews();
        loadRingtones();
        setupRecyclerView();
    }

    private void initViews(){
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12),LinearLayout.VERTICAL,false));
        bellAdapter = new VirtualCallBellAdapter();
        bellAdapter.setOnBellSelectListener(new VirtualCallBellAdapter.OnBellSelectListener() {
            @Override
            public void onBellItemSelected(BellBean item,int position) {
                if(item == null || bellItems == null){
                    return;
                }
                // Clears the old row's flag first and then flags the new row; the bounds checks
                // skip an out-of-range index instead of throwing. The payload goes to the old
                // index, so only that row's icon is hidden, since the adapter has already shown
                // the new row's icon. For example, tapping row 3 while row 0 is chosen clears bean
                // 0, sets bean 3, hides the icon in row 0 and leaves selectedIndex at 3.
                if(selectedIndex >=0 && selectedIndex < bellItems.size()){
                    bellItems.get(selectedIndex).setSelect(false);
                }
                if(position >=0 && position < bellItems.size()){
                    bellItems.get(position).setSelect(true);
                    if(bellAdapter != null){
                        bellAdapter.notifyItemChanged(selectedIndex,"取消选中");
                    }
                }
                selectedIndex = position;
                selectedItem = item;
            }

            @Override
            public void onBellPlay(BellBean item) {
                // The raw resource id is put into an android.resource URI so that RingtoneManager
                // can open the bundled audio.
                Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + item.getResId());
               // Stopping the previous preview first keeps at most one playing at a time.
               if(ringtone != null){
                   //停止上一个的播放
                   ringtone.stop();
               }
                ringtone = RingtoneManager.getRingtone(getContext(), uri);
                ringtone.play();
                //检测铃声音量
                checkStreamVolume();
            }
        });
        recyclerView.setAdapter(bellAdapter);
        bellAdapter.setItems(bellItems);
    }

    private void loadRingtones(){
        ringtoneNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm", "pub_call_show_bongo",
                "pub_call_show_digital_ringtone", "pub_call_show_elevator_bossa",
                "pub_call_show_good_place", "pub_call_show_happiness",
                "pub_call_show_huawei_alarm", "pub_call_show_huawei_tune",
                "pub_call_show_jazz", "pub_call_show_ringing_alarm",
                "pub_call_show_spring", "pub_call_show_summer",
                "pub_call_show_sunday_morning", "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };
        // Reuses the existing list and clears it, so a repeat call does not add duplicate entries;
        // the adapter holds this same list.
        if(bellItems == null){
            bellItems = new ArrayList<>();
        }else{
            bellItems.clear();
        }
        selectedIndex = 0;

        for(int i = 0;i < ringtoneNames.length;i++){
            // getIdentifier returns 0 when no raw resource has that name, so such a bean carries
            // id 0.
            int id = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellBean item = new BellBean(ringtoneNames[i],id);
            if(i == 0){
                item.setSelect(true);
                //默认选择第一个
                selectedItem = item;
            }else{
                item.setSelect(false);
            }
            bellItems.add(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback stops when the fragment is destroyed, so a preview does not keep sounding; any
        // exception is only logged.
        try{
            if(ringtone != null){
                ringtone.stop();
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void checkStreamVolume(){
        try{
            AudioManager audioMgr = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int streamMaxVolume = audioMgr.getStreamMaxVolume(AudioManager.STREAM_RING);
            int streamVolume = audioMgr.getStreamVolume(AudioManager.STREAM_RING);
            String msg = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
            // Only a ring-stream volume of zero shows the short tip; any non-zero level shows
            // nothing.
            if(streamVolume == 0){
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
