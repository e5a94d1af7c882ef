/*
 * Lets the user pick a .doc, .docx or .pdf file from external storage. Construction sets the title
 * bar, shows a wait dialog and starts a worker thread that walks the storage tree, filling
 * scanList and a comma-joined path string. The thread then posts to handler. On the main thread,
 * handler copies the results into the adapter's list, refreshes the view and caches the paths for
 * a week, or shows an empty-state text. Tapping an item returns it to the caller and finishes the
 * activity.
 */
package com.zt.sczs.commonview.file;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.databinding.ActivityExtraFileBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExtraFileViewModel extends BaseViewModel<ExtraFileActivity> {

    /**
     * Result code passed to setResult in show, so callers match on 500 rather than RESULT_OK.
     */
    public static int EXTRAFILE_RESULT_CODE = 500;
    /**
     * Backing list of the adapter; handler fills it from scanList once the scan ends.
     */
    private List<AddFileInfo> list = new ArrayList<>();
    /**
     * Filled by doSearch on the worker thread; its items reach list only in handler.
     */
    private List<AddFileInfo> scanList = new ArrayList<>();
    private Adapter adapter;
    private ACache aCache;
    /**
     * Root of the recursive scan, ending with a separator.
     */
    private String filePath = Environment.getExternalStorageDirectory().toString() + File.separator;
    /**
     * Each match is appended followed by a comma, for example "/a.pdf,/b.doc,". A non-empty value
     * is what handler takes as finding anything.
     */
    private String fileDate = "";

    /**
     * init reads the activity's binding, so the activity must have set binding before constructing
     * this.
     */
    ExtraFileViewModel(ExtraFileActivity mActivity) {
        super(mActivity);
        init();
    }

    private void init() {
        mActivity.binding.include.setTitle("附件");
        mActivity.binding.include.setBarColor(mActivity.getResources().getColor(R.color.color_lan));
        // The cache is obtained before onLoad, whose handler writes to it.
        aCache = ACache.get(mActivity);
        onLoad();
    }

    private void onLoad() {
        aCache.getAsString("file");
        // The dialog stays up until handler dismisses it, which happens on both of its branches.
        WaitDialog.show(mActivity, "首次读取,需要些许时间...");
        MyThread myThread = new MyThread();
        myThread.start();

        // The adapter is attached while the scan is still running. list is filled on the main
        // thread and shown after notifyDataSetChanged.
        adapter = new Adapter(mActivity, list);
        ((ActivityExtraFileBinding) mActivity.binding).listview.setAdapter(adapter);
        ((ActivityExtraFileBinding) mActivity.binding).listview.setOnItemClickListener(onListen());
    }

    private AdapterView.OnItemClickListener onListen() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter displays.
                AddFileInfo info = list.get(position);
                show(info);

            }
        };
    }

    public class MyThread extends Thread {

        @Override
        public void run() {
            super.run();
            try {
                System.out.println("filePath:" + filePath);
                // The whole recursive scan runs on this worker thread, which then waits two
                // seconds before posting the message.
                doSearch(filePath);
                Thread.sleep(2000);
                // what == 1 is the value handler checks; handler never reads obj.
                Message message = new Message();
                message.what = 1;
                message.obj = 1;
                handler.sendMessage(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both conditions are needed. If the scan found nothing, fileDate is still empty and
            // the else branch shows the empty-state text instead.
            if (msg.what==1 && fileDate.length()>0) {
                WaitDialog.dismiss();
                list.addAll(scanList);
                adapter.notifyDataSetChanged();
                // The substring drops the trailing comma ("/a.pdf,/b.doc," becomes
                // "/a.pdf,/b.doc"); 7*24*60*60 = 604800, one week in seconds.
                aCache.put("file",fileDate.substring(0,fileDate.length()-1),7*24*60*60);
            }else{
                WaitDialog.dismiss();
                ((ActivityExtraFileBinding) mActivity.binding).tvMsg.setText("您的手机文件里暂无相关文件~");
            }

        }
    };

    private void doSearch(String path) {
        File file = new File(path);
        // Missing paths and plain files end this branch of the recursion.
        if (!file.exists() || !file.isDirectory()) {
            return;
        }

        File[] arr = file.listFiles();
        // File.listFiles returns null when a directory cannot be listed, so unreadable directories
        // are skipped.
        if (arr == null) {
            return;
        }
        for (File file1 : arr) {
            if (file1.isDirectory()) {
                doSearch(file1.getPath());
            } else {
                // The suffix match is case-sensitive, so for example "A.PDF" is not listed.
                if (file1.getName().endsWith(".doc") || file1.getName().endsWith(".docx") || file1.getName().endsWith(".pdf")) {
                    FileInputStream fis = null;
                    try {
                        // The stream is opened only to read available() as the size. Any exception
                        // skips this file, and the loop continues.
                        fis = new FileInputStream(file1);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String date = formatter.format(new Date(file1.lastModified()));
                        // The date is the last-modified time as yyyy-MM-dd, and every entry starts
                        // unselected.
                        AddFileInfo info = new AddFileInfo(file1.getName(), Long.valueOf(fis.available()), date, false, file1.getAbsolutePath());
                        System.out.println(info.getPath());
                        scanList.add(info);
                        fileDate += file1.getAbsolutePath() + ",";

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally releases the stream even when building the entry
                        // failed.
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 将选中的文件返回给调用页
     */
    private void show(AddFileInfo info) {
        Intent intent = new Intent();
        // Callers read the chosen AddFileInfo back under the key "data".
        intent.putExtra("data", info);
        // Finishing right after setResult delivers the choice to the caller at once.
        mActivity.setResult(EXTRAFILE_RESULT_CODE, intent);
        mActivity.finish();
    }

    @Override
    public void clear() {

    }


}
