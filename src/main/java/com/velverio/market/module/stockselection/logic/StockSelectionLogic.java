/*
 * Runs the stock-picking requests off the main thread and keeps local copies of some results. One
 * eagerly created instance is rebound by getInstance to the caller's activity and cache. Each
 * request method then does its work in an AsyncTask whose onPostExecute runs on the main thread
 * and calls success when m_result is 1 (queryMySubjects also accepts -200103) and fail otherwise.
 * Most request kinds keep their task in a field and cancel the previous one before starting, so
 * only the newest result of that kind is delivered. Anonymous users are served from a per-uid
 * collection map in ACache, which logged-in queries also merge into.
 */
package com.velverio.market.module.stockselection.logic;

import android.content.Context;
import android.os.AsyncTask;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.service.base.FailedCallBack;
import com.evdevan.comm.service.base.ReqCallBack;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.base.SuccessCallBack;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.stockPickingService.IStockPickingService;
import com.evdevan.comm.service.stockPickingService.RequestMarkSubject;
import com.evdevan.comm.service.stockPickingService.RequestPostReplyComment;
import com.evdevan.comm.service.stockPickingService.RequestPostSubjectComment;
import com.evdevan.comm.service.stockPickingService.RequestRoadShow;
import com.evdevan.comm.service.stockPickingService.RequestSubject;
import com.evdevan.comm.service.stockPickingService.RequestSubjectComments;
import com.evdevan.comm.service.stockPickingService.RequestSubjectReplyPraise;
import com.evdevan.comm.service.stockPickingService.RequestSubjectsList;
import com.evdevan.comm.service.stockPickingService.RequestTag;
import com.evdevan.comm.service.stockPickingService.ResponsePostSubjectComment;
import com.evdevan.comm.service.stockPickingService.ResponseRoadShow;
import com.evdevan.comm.service.stockPickingService.ResponseSubject;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectComments;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectReplyPraise;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectsList;
import com.evdevan.comm.service.stockPickingService.ResponseTag;
import com.evdevan.comm.service.stockPickingService.SubjectInList;
import com.evdevan.comm.service.stockPickingService.impl.IStockPickingServiceImpl;
import com.evdevan.comm.service.stockPickingService.impl.IStockPickingServiceParser;
import com.evdevan.comm.utils.ACache;
import com.evdevan.comm.utils.LogUtil;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.velverio.market.R;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class StockSelectionLogic {

    private static final String TAG = "StockSelectionLogic";
    /**
     * Backend client created once in the private constructor; the request methods call it from
     * doInBackground on a pool thread.
     */
    private IStockPickingService stockPickingService = null;
    /**
     * Last activity passed to getInstance; its isAnonymous() and mUid choose the local-collection
     * paths and cache keys, so calls act for whichever activity bound the singleton most recently.
     */
    private BaseActivity mContext;


    /**
     * Eagerly built single instance; the constructor is private, so getInstance is the only way to
     * reach it.
     */
    private static StockSelectionLogic sLogic = new StockSelectionLogic();
    /**
     * One handle per request kind. Methods that cancel the previous task of their kind use it, and
     * cancel(true) makes AsyncTask skip onPostExecute, so the cancelled request's callback never
     * fires.
     */
    private AsyncTask<Void, Void, ResponseSubject> mSubjectTask;
    private AsyncTask<Void, Void, ResponseSubjectsList> mMySubjectsTask;
    private AsyncTask<Void, Void, ResponseSubjectsList> mSubjectsListTask;
    private AsyncTask<Void, Void, ResponseTag> mTagTask;
    private AsyncTask<Void, Void, ResponsePostSubjectComment> mReplyCommentTask;
    private AsyncTask<Void, Void, ResponseSubjectComments> mSubjectCommentsTask;

    private AsyncTask<Void, Void, ResponsePostSubjectComment> mPostCommentTask;
    AsyncTask<Void, Void, ResponseSubjectReplyPraise> mPraiseCommentsTask;
    AsyncTask<Void, Void, Response> mMarkSubjectTask;

    public ServerManager mServerM = ServerManager.getInstance();
    /**
     * Cache bound in getInstance; it holds the subject-list snapshot, the per-user local
     * collection and the praised-comment sets.
     */
    private ACache mAcache;

    private StockSelectionLogic() {
        stockPickingService = new IStockPickingServiceImpl();
        parser = new IStockPickingServiceParser();
    }

    /**
     * Replaces mAcache and mContext on every call, then returns the shared instance; both fields
     * start null, so a caller must go through here before any request or cache method.
     */
    public static StockSelectionLogic getInstance(BaseActivity context) {
        sLogic.mAcache = ACache.get(context);
        sLogic.mContext = context;
        return sLogic;
    }

    public IStockPickingServiceParser parser;

    /**
     * Cancels any pending post task, runs PostComment on the thread pool, and hands the response
     * to success when m_result is 1, otherwise to fail.
     */
    public void postComment(final RequestPostSubjectComment req, final ReqCallBack<ResponsePostSubjectComment> callBack) {
        if (mPostCommentTask != null) {
            mPostCommentTask.cancel(true);
        }
        mPostCommentTask = new AsyncTask<Void, Void, ResponsePostSubjectComment>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ResponsePostSubjectComment doInBackground(Void... params) {
                return stockPickingService.PostComment(req);
            }

            @Override
            protected void onPostExecute(ResponsePostSubjectComment data) {
                super.onPostExecute(data);
                // Only m_result 1 counts as success; any other code, for example 0, reaches fail
                // with the same response object.
                if (data.m_result == 1) {
                    callBack.success(data);
                } else {
                    callBack.fail(data);
                }
            }

        };
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this run in parallel with the other
        // tasks instead of queuing behind them on AsyncTask's default serial executor.
        mPostCommentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends a like for a comment with the same cancel-then-run pattern as postComment, but in its
     * own task slot, so it does not cancel a pending post.
     */
    public void praiseComments(final RequestSubjectReplyPraise req, final ReqCallBack<ResponseSubjectReplyPraise> callBack) {
        if (mPraiseCommentsTask != null) {
            mPraiseCommentsTask.cancel(true);
        }

        mPraiseCommentsTask = new AsyncTask<Void, Void, ResponseSubjectReplyPraise>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ResponseSubjectReplyPraise doInBackground(Void... params) {
                return stockPickingService.praiseComments(req);
            }

            @Override
            protected void onPostExecute(ResponseSubjectReplyPraise data) {
                super.onPostExecute(data);
                if (data.m_result == 1) {
                    callBack.success(data);
                } else {
                    callBack.fail(data);
                }
            }

        };
        mPraiseCommentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reuses the comment-post response type but has a separate task slot, so a reply and a
     * top-level post can be in flight together.
     */
    public void ReplyComment(final RequestPostReplyComment req, final ReqCallBack<ResponsePostSubjectComment> callBack) {
        if (mReplyCommentTask != null) {
            mReplyCommentTask.cancel(true);
        }

        mReplyCommentTask = new AsyncTask<Void, Void, ResponsePostSubjectComment>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ResponsePostSubjectComment doInBackground(Void... params) {
                return stockPickingService.ReplyComment(req);
            }

            @Override
            protected void onPostExecute(ResponsePostSubjectComment data) {
                super.onPostExecute(data);
                if (data.m_result == 1) {
                    callBack.success(data);
                } else {
                    callBack.fail(data);
                }
            }

        };
        mReplyCommentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Unlike most requests here, this does not cancel an earlier mark task, so quick toggles each
     * run and each report back.
     */
    public void markSubject(final Context context, final RequestMarkSubject req, final ReqCallBack<Response> callBack) {
        mMarkSubjectTask = new AsyncTask<Void, Void, Response>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Response doInBackground(Void... params) {
                // Anonymous users skip the server and get a locally built success response. Its
                // message depends on m_operType: 1 and 0 each pick a string, and any other value
                // leaves the message empty. This method does not change the local collection;
                // addOneLocalCollection and removeOneLocalCollection do that.
                if (mContext.isAnonymous()) {
                    String msg = "";
                    if (req.m_operType == 1) {
                        msg = context.getString(R.string.ticai_shoucang_chenggong);
                    } else if (req.m_operType == 0) {
                        msg = context.getString(R.string.quxiao_ticai_shoucang_chenggong);
                    }
                    Response response = new Response();
                    response.m_result = 1;
                    response.m_msg = msg;
                    return response;
                }
                // Logged-in users get the server's answer, judged by the same m_result == 1 rule
                // in onPostExecute.
                return stockPickingService.markSubject(req);
            }

            @Override
            protected void onPostExecute(Response rp) {
                super.onPostExecute(rp);
                if (rp.m_result == 1) {
                    callBack.success(rp);
                } else {
                    callBack.fail(rp);
                }
            }

        };
        mMarkSubjectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads the user's collected subjects. Anonymous users read the ACache collection; logged-in
     * users fetch from the server and merge the result into that collection. No earlier task is
     * cancelled.
     */
    public void queryMySubjects(final RequestSmart req, final ReqCallBack<ResponseSubjectsList> callBack) {

        mMySubjectsTask = new AsyncTask<Void, Void, ResponseSubjectsList>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ResponseSubjectsList doInBackground(Void... params) {
                if (mContext.isAnonymous()) {
                    // Builds a success response from local data. Entries come out in the
                    // LinkedHashMap's insertion order, because putting a key that is already
                    // present keeps its position.
                    ResponseSubjectsList rsList = new ResponseSubjectsList();
                    rsList.m_result = 1;
                    rsList.m_msg = "";
                    LinkedHashMap<String, SubjectInList> subjectList = getLocalCollectionSubjects();
                    for (Map.Entry<String, SubjectInList> subject : subjectList.entrySet()) {
                        SubjectInList subjectInList = subject.getValue();
                        rsList.m_subjects.add(subjectInList);
                    }
                    return rsList;
                }
                ResponseSubjectsList rp = stockPickingService.queryMySubjects(req);
                //缓存到本地收藏
                synchronized (StockSelectionLogic.this) {
                    LinkedHashMap<String, SubjectInList> localCollectionSubjects = getLocalCollectionSubjects();
                    // Entries are keyed by m_serialno, so a subject already stored is overwritten
                    // in place and not duplicated. Subjects missing from the server list are kept:
                    // local {A,B} plus server [B,C] saves {A,B,C}.
                    for (int i = 0; i < rp.m_subjects.size(); i++) {
                        SubjectInList subjectInList = rp.m_subjects.get(i);
                        localCollectionSubjects.put(subjectInList.m_serialno, subjectInList);
                    }
                    saveLocalCollectionSubjects(localCollectionSubjects);
                }
                return rp;
            }

            @Override
            protected void onPostExecute(ResponseSubjectsList rp) {
                super.onPostExecute(rp);
                // -200103 is passed to success along with 1, so the caller handles that code on
                // its success path.
                if (rp.m_result == 1 || rp.m_result == -200103) {
                    callBack.success(rp);
                } else {
                    callBack.fail(rp);
                }
            }

        };
        mMySubjectsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Uses separate success and failure callbacks. The task is a local variable, so nothing
     * cancels an earlier one and overlapping calls each deliver a result.
     */
    public void queryRoadShowPost(final RequestRoadShow req, final SuccessCallBack successCallBack, final FailedCallBack failedCallBack) {
        AsyncTask<Void, Void, ResponseRoadShow> task = new AsyncTask<Void, Void, ResponseRoadShow>() {

            @Override
            protected ResponseRoadShow doInBackground(Void... params) {
                return stockPickingService.queryRoadShows(req);
            }

            @Override
            protected void onPostExecute(ResponseRoadShow rp) {
                if (rp.m_result == 1) {
                    successCallBack.success(rp);
                } else {
                    failedCallBack.failed(rp);
                }
            }

        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A newer querySubject call cancels the older one, so only the latest subject's result reaches
     * its callback.
     */
    public void querySubject(final RequestSubject req, final ReqCallBack<ResponseSubject> callBack) {
        if (mSubjectTask != null) {
            mSubjectTask.cancel(true);
        }
        mSubjectTask = new AsyncTask<Void, Void, ResponseSubject>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ResponseSubject doInBackground(Void... params) {
                return stockPickingService.querySubject(req);
            }

            @Override
            protected void onPostExecute(ResponseSubject rp) {
                super.onPostExecute(rp);
                if (1 == rp.m_result) {
                    callBack.success(rp);
                } else {
                    callBack.fail(rp);
                }
            }

        };
        mSubjectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Same cancel-then-run pattern, in its own slot, so loading comments does not cancel a subject
     * query.
     */
    public void querySubjectComments(final RequestSubjectComments req, final ReqCallBack<ResponseSubjectComments> callBack) {
        if (mSubjectCommentsTask != null) {
            mSubjectCommentsTask.cancel(true);
        }
        mSubjectCommentsTask = new AsyncTask<Void, Void, ResponseSubjectComments>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ResponseSubjectComments doInBackground(Void... params) {
                return stockPickingService.querySubjectComments(req);
            }

            @Override
            protected void onPostExecute(ResponseSubjectComments rp) {
                super.onPostExecute(rp);
                if (1 == rp.m_result) {
                    callBack.success(rp);
                } else {
                    callBack.fail(rp);
                }
            }

        };
        mSubjectCommentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 清空task
     */
    public void SubjectsListTaskClear() {
        // Cancels any pending list query without starting a new one, so its callback will not
        // fire; calling cancel on a task that has already finished has no effect.
        if (mSubjectsListTask != null) {
            mSubjectsListTask.cancel(true);
        }
    }

    /**
     * Successful results are also stored in ACache under a fixed key, which
     * getSubjectsListFromCache reads back.
     */
    public void querySubjectsList(final RequestSubjectsList req, final ReqCallBack<ResponseSubjectsList> callBack) {
        if (mSubjectsListTask != null) {
            mSubjectsListTask.cancel(true);
        }
        mSubjectsListTask = new AsyncTask<Void, Void, ResponseSubjectsList>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ResponseSubjectsList doInBackground(Void... params) {
                ResponseSubjectsList rp = stockPickingService.querySubjectsList(req);
                // Only a successful response overwrites the snapshot, so a failed fetch leaves the
                // last good list in place. The key has no user id, so one snapshot serves every
                // user.
                if (rp.m_result == 1) {
                    mAcache.put("subject_subjects_list_1", rp);
                }
                return rp;
            }

            @Override
            protected void onPostExecute(ResponseSubjectsList rp) {
                super.onPostExecute(rp);
                if (1 == rp.m_result) {
                    callBack.success(rp);
                } else {
                    callBack.fail(rp);
                }
            }

        };
        mSubjectsListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 拉取筛选条件
     */
    public void queryTag(final RequestTag req, final ReqCallBack<ResponseTag> callBack) {

        // Fetches filter tags with the same cancel-then-run pattern.
        if (mTagTask != null) {
            mTagTask.cancel(true);
        }
        mTagTask = new AsyncTask<Void, Void, ResponseTag>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ResponseTag doInBackground(Void... params) {
                return stockPickingService.queryTag(req);
            }

            @Override
            protected void onPostExecute(ResponseTag rp) {
                super.onPostExecute(rp);
                if (1 == rp.m_result) {
                    callBack.success(rp);
                } else {
                    callBack.fail(rp);
                }
            }

        };
        mTagTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Overwrites the whole stored map under a key built from the bound activity's mUid, so each
     * user id has its own collection.
     */
    public void saveLocalCollectionSubjects(LinkedHashMap<String, SubjectInList> subjectInList) {
        mAcache.put("subject_Anony_subjects_" + mContext.mUid, subjectInList);
    }

    public LinkedHashMap<String, SubjectInList> getLocalCollectionSubjects() {

        // Unchecked cast of whatever ACache returns for the key. A missing entry comes back null
        // and becomes an empty map, so callers can iterate or put without a null check.
        LinkedHashMap<String, SubjectInList> subjectInList = (LinkedHashMap<String, SubjectInList>) mAcache.getAsObject("subject_Anony_subjects_" + mContext.mUid);
        if (subjectInList == null) {
            subjectInList = new LinkedHashMap<String, SubjectInList>();
        }
        return subjectInList;
    }

    /**
     * Synchronized on this instance, so two adds, or an add and a remove, cannot each load the old
     * map and then save over each other's change; queryMySubjects takes the same lock for its
     * merge.
     */
    public synchronized void addOneLocalCollection(SubjectInList subjectInList) {
        LinkedHashMap<String, SubjectInList> localCollectionSubjects = getLocalCollectionSubjects();
        localCollectionSubjects.put(subjectInList.m_serialno, subjectInList);
        saveLocalCollectionSubjects(localCollectionSubjects);

    }

    /**
     * Removes by m_serialno; removing a subject that is not stored just saves the unchanged map.
     */
    public synchronized void removeOneLocalCollection(SubjectInList subjectInList) {
        LinkedHashMap<String, SubjectInList> localCollectionSubjects = getLocalCollectionSubjects();
        localCollectionSubjects.remove(subjectInList.m_serialno);
        saveLocalCollectionSubjects(localCollectionSubjects);
    }

    /**
     * Returns the last successful result of querySubjectsList, or a new empty response when
     * nothing is stored, so callers never get null.
     */
    public ResponseSubjectsList getSubjectsListFromCache() {
        ResponseSubjectsList mSubjectsListCache = (ResponseSubjectsList) mAcache.getAsObject("subject_subjects_list_1");
        if (mSubjectsListCache == null) {
            mSubjectsListCache = new ResponseSubjectsList();
        }
        return mSubjectsListCache;
    }

    /**
     * Replaces any earlier uencode set for this uid and serialNo. The uid is passed in here, while
     * getUserPraised builds its key from the bound activity's mUid, so both must use the same id
     * for a saved set to be found.
     */
    public void saveUserPraised(String uid, String serialNo, HashSet<String> uencode) {
        String key = "UserPraisedCommends_" + uid + "_" + serialNo;
        mAcache.put(key, uencode);
        LogUtil.e(TAG, "存储Praised" + uencode.toString());
    }

    public HashSet<String> getUserPraised(String serialNo) {
        // Uid 42 and subject S1 give key UserPraisedCommends_42_S1; a missing entry becomes an
        // empty set.
        String key = "UserPraisedCommends_" + mContext.mUid + "_" + serialNo;
        HashSet<String> userPraised = (HashSet<String>) mAcache.getAsObject(key);
        if (userPraised == null) {
            userPraised = new HashSet<String>();
        }
        return userPraised;
    }

}
