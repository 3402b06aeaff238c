/*
 * Shows a grid of the lessons of the class passed in the Intent, and on a tap on an available
 * lesson resolves the URL of its handout PDF, downloads it and opens it in PdfViewerActivity. When
 * a network is present the URL is requested and saved in a key-value store under a key built from
 * grade, class level and lesson number. With no network, or on a failure reply, the saved URL is
 * used instead. Each tap sets cacheKey and lessonNumber, and the handler and the download callback
 * read them later.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.elbevio.jazhanghui.adapter.LessonAdapter;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.parser.GetNoteParser;
import com.elbevio.jazhanghui.pdf.OnLoadFinishListener;
import com.elbevio.jazhanghui.pdf.PdfDownload;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoteListActivity extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener {

    private static final String TAG = NoteListActivity.class.getSimpleName();
    private ImageView ivBackAction;
    private GridView gvLessonTable;
    private ProgressDialog progressDialog;
    private ClassInfo classInfo;
    private List<Lesson> lessonList;
    private LessonAdapter lessonAdapter;
    /**
     * Number of the last tapped lesson as text; used only in the viewer title.
     */
    private String lessonNumber;
    /**
     * Stays null until a tap happens while classInfo is present; while it is null, no URL is saved
     * or read.
     */
    private String cacheKey = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_note_list);
        findViews();
        getIntentData();
        initAdapter();
    }

    private void findViews(){
        ivBackAction = (ImageView)findViewById(R.id.iv_back_action);
        ivBackAction.setOnClickListener(this);
        gvLessonTable = (GridView)findViewById(R.id.gv_lesson_table);
        progressDialog = CommonUtils.myProgressDialogLoading(this);
    }

    private void getIntentData(){
        Intent intent = getIntent();
        classInfo = (ClassInfo)intent.getSerializableExtra("classInfo");
    }

    private void initAdapter(){
        lessonList = new ArrayList<Lesson>();
        for(int i=0;i<Integer.parseInt(classInfo.classCount);i++) {
            Lesson lesson = new Lesson();
            lesson.classId = classInfo.classId;
            lesson.gradeId = classInfo.gradeId;
            lesson.subjectId =  classInfo.subjectId;
            lesson.classLevelId = classInfo.classLevelId;
            lesson.termId = classInfo.termId;
            // The comparison is <=, so with passedCount "2" indices 0 to 2 (lessons 1 to 3) get
            // status "1". That is one lesson more than HomeworkListActivity marks for the same
            // counts.
            if(i<=Integer.parseInt(classInfo.passedCount)) {
                lesson.status = "1";
            }else{
                lesson.status = "0";
            }
            lesson.classNum = i + 1;
            lessonList.add(lesson);
        }
        lessonAdapter = new LessonAdapter(this,0,0,lessonList,1);
        gvLessonTable.setAdapter(lessonAdapter);
        gvLessonTable.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back_action:
                this.finish();
                break;
        }
    }

    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Every reply dismisses the dialog before the URL is used.
            progressDialog.dismiss();
            switch (msg.what){
                case 13010:{
                    String url = (String)msg.obj;
                    // The URL is saved only when both key and URL are non-empty, so an empty reply
                    // never overwrites a saved URL.
                    if (!StringUtil.isNullOrEmpty(cacheKey) && !StringUtil.isNullOrEmpty(url)) {
                        OrmDBHelper.getHelper().getKvStoreDao().put(cacheKey, url);
                    }
                    getNoteContent(url);
                    break;
                }
                case 13011:
                    // Failure reply: fall back to the URL saved for this lesson, which may be
                    // null.
                    useCacheUrl();
                    break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        Lesson lesson = lessonList.get(position);
        // Only lessons with status "1" respond to a tap.
        if(position<lessonList.size()&&lesson.status.equals("1")){
            lessonNumber = lesson.classNum+"";
            getNoteUrl(lesson.classId,String.valueOf(lesson.classNum));
        }
    }

    /**
     * 缓存中获取url
     */
    private void useCacheUrl() {
        String url = null;
        // With no key the URL stays null, and getNoteContent then opens the viewer with no data.
        if (!StringUtil.isNullOrEmpty(cacheKey)) {
            url = (String) OrmDBHelper.getHelper().getKvStoreDao().get(cacheKey);
        }
        getNoteContent(url);
    }

    private void getNoteUrl(String classId,String lessNumber) {
        if (classInfo != null) {
            // Example key: grade "3", class level "7" and lesson "2" give
            // "NoteListActivity_3_7_2". classId is not part of the key.
            cacheKey = "NoteListActivity" + "_" + classInfo.gradeId + "_" + classInfo.classLevelId +"_" + lessNumber;
        }
        // The offline path shows no dialog and goes straight to the saved URL.
        if (!CommonUtils.isNetWorkAvaiable(this)) {
            useCacheUrl();
        } else {
            progressDialog.show();
            Map<String,String> params = new HashMap<String,String>();
            params.put("classId",classId);
            params.put("lesson",lessNumber);
            GetNoteParser getNoteParser = new GetNoteParser(handler,params);
            getNoteParser.parser();
        }
    }

    private void getNoteContent(String mPdfUrl) {
        // Both the success and failure callbacks dismiss the dialog. A success with an empty path
        // opens nothing, and onProgress is ignored.
        PdfDownload pdfDownload = new PdfDownload(this, new OnLoadFinishListener() {
                                      @Override
                                      public void OnLoadSuccess(String pdf_path) {
                                          progressDialog.dismiss();
                                          if (!StringUtil.isNullOrEmpty(pdf_path)) {
                                              Uri uri = Uri.parse(pdf_path);
                                              Intent intent = new Intent(NoteListActivity.this, PdfViewerActivity.class);
                                              intent.putExtra("title_name", "第"+ lessonNumber +"课.家庭版讲义");
                                              intent.setAction(Intent.ACTION_VIEW);
                                              intent.setData(uri);
                                              startActivity(intent);
                                          }
                                      }

                                      @Override
                                      public void OnLoadFaile(String message) {
                                          progressDialog.dismiss();
                                      }

                                      @Override
                                      public void onProgress(int progress) {
                                      }
                                  }
        );
        // A null or empty URL opens the viewer with null data and skips the download entirely.
        if (StringUtil.isNullOrEmpty(mPdfUrl)) {
            Intent intent = new Intent(NoteListActivity.this, PdfViewerActivity.class);
            intent.putExtra("title_name", "第"+ lessonNumber +"课.家庭版讲义");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(null);
            startActivity(intent);
        } else {
            // The dialog stays up until one of the download callbacks dismisses it.
            progressDialog.show();
            pdfDownload.startLoadPdf(mPdfUrl);
        }
    }
}
