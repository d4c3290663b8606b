/*
 * Runs a chat-style dream interpreter backed by a local dictionary with a server fallback. Send
 * prefixes the input and SendMessage adds a question balloon plus a pending reply balloon. A
 * worker thread then looks the text up in DBRead and calls GetMessage when nothing is found. Every
 * outcome posts a Message carrying the keyword to MyHandler on the UI thread, which finds the
 * pending reply and fills in the answer or an error. The list is loaded from History in initView
 * and written back in onDestroy. A context menu copies, deletes or clears balloons.
 */
package predictor.calendar.ui.new_dream.dictionary;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dream.ChatAdapter;
import predictor.calendar.ui.dream.DBRead;
import predictor.dream.ChatInfo;
import predictor.dream.History;
import predictor.util.DisplayUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;

public class AcAIDream extends BaseActivity implements View.OnClickListener {


    /**
     * Endpoint queried by GetMessage when the local dictionary has no answer.
     */
    public static final String DreamURl = "http://dream.example/Applet.ashx";
    private ListView lvChat;
    private ChatAdapter adapter;
    private EditText txtChat;
    private MyHandler handler;
    private TextView btnSend;
    private List<ChatInfo> list;
    /**
     * Item ids for the list's context menu, matched again in onContextItemSelected.
     */
    private final int MENU_COPY = 0x00030000;
    private final int MENU_DELETE = 0x00030001;
    private final int MENU_CLEAR = 0x00030003;
    /**
     * what codes for handler messages. LOAD_OK carries the answer text in obj; LOAD_FAIL carries
     * none.
     */
    private final int LOAD_OK = 1;
    private final int LOAD_FAIL = 2;
    private ImageView img_back, img_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_aidream);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        initView();
        // Created in onCreate on the main thread, so it binds to the main looper and its
        // dispatchMessage may touch views. Sends can only happen after a click, so the handler
        // already exists by then.
        handler = new MyHandler();
    }

    private void initView() {
        img_share = findViewById(R.id.img_share);
        img_share.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        txtChat = (EditText) findViewById(R.id.txtChat);
        btnSend = (TextView) findViewById(R.id.btnSend);
        btnSend.setOnClickListener(this);
        lvChat = (ListView) findViewById(R.id.lvChat);
        this.registerForContextMenu(lvChat);//注册上下文内容
        // History restores earlier balloons. On a first run a greeting is appended with Who 1 (the
        // app's side) and State 5, the same state the handler gives a finished answer.
        list = History.ReadHistory(this);
        if (History.IsFirst(this)) {
            ChatInfo ci = new ChatInfo();
            ci.Who = 1;
            ci.Text = "您好，小灵为您解析梦境的秘密^_^";
            ci.State = 5;
            ChatInfo ci1 = new ChatInfo();
            ci1.Who = 1;
            ci1.Text = "对了，右上角有周公解梦的书籍可以借您免费浏览哦~";
            ci1.State = 5;
            list.add(ci);
        }
        adapter = new ChatAdapter(this, list);
        lvChat.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btnSend:
                Send();
                break;

            case R.id.img_share:
                share();
                break;
        }
    }

    /**
     * The back and share icons are hidden only while the screen is captured, so they stay out of
     * the image. The capture skips the status bar height. The bitmap reaches AcShareImage through
     * its static srcBitmap field, not through the intent.
     */
    private void share() {
        img_back.setVisibility(View.INVISIBLE);
        img_share.setVisibility(View.INVISIBLE);
        Bitmap bitmap = ScreenCaptureUtil.activityToBitmap(activity, DisplayUtil.getStatusHeight(this), 0);
        img_back.setVisibility(View.VISIBLE);
        img_share.setVisibility(View.VISIBLE);
        Intent intent = new Intent(activity, AcShareImage.class);
        AcShareImage.srcBitmap = bitmap;
        startActivityForResult(intent, 100);
    }

    public void Clear() {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setTitle("删除");
        alt_bld.setMessage("是否删除所有的解梦记录?");
        alt_bld.setPositiveButton("确定", new OnDialogClick());
        alt_bld.setNegativeButton("取消", null);
        AlertDialog alert = alt_bld.create();
        alert.show();
    }

    /**
     * Whitespace-only input only shows a toast. Otherwise the two-character prefix is added, which
     * getExplain later strips. For example, typing 蛇 sends 梦到蛇 and looks up 蛇. Because SendMessage
     * returns true on every path, the input is then cleared, the list jumps to the newest balloon
     * and the keyboard is hidden.
     */
    public void Send() {
        String txt = txtChat.getText().toString().trim();
        if (txt.equals(""))
            ToastUtil.makeText(this, "请输入内容", Toast.LENGTH_SHORT);
        else {
            txt = "梦到" + txt;
            if (SendMessage(txt)) {
                txtChat.setText("");
                lvChat.setSelection(list.size() - 1);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(txtChat.getWindowToken(), 0);
            }
        }
    }

    public void AddBallon(ChatInfo info) {
        list.add(info);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the user's question (Who 2) and then a reply placeholder (Who 1, State 3), in that
     * order. MyHandler finds the placeholder as the balloon right after a question whose text
     * equals the keyword. The lookup runs on its own thread so database and network work stays off
     * the UI thread.
     */
    public boolean SendMessage(String txt) {
        ChatInfo ciSend = new ChatInfo();
        ciSend.Who = 2;
        ciSend.Text = txt;
        ciSend.Picture = null;
        ciSend.State = 3;
        ChatInfo ciReply = new ChatInfo();
        ciReply.Who = 1;
        ciReply.Text = txt;
        ciReply.Picture = null;
        ciReply.State = 3;
        AddBallon(ciSend);
        AddBallon(ciReply);
        String str = txt;
        GetExplainThread thread = new GetExplainThread(str);
        thread.start();
        return true;
    }

    public class GetExplainThread extends Thread {
        String keyword = "";

        public GetExplainThread(String txt) {
            keyword = txt;
        }

        @Override
        public void run() {
            // A null result means the local dictionary had nothing. GetMessage then queries the
            // server, and its callback posts the outcome instead of this thread.
            String explain = getExplain(keyword, AcAIDream.this);
            Message msg = Message.obtain();
            msg.getData().putString("keyword", keyword);
            if (explain != null) {
                msg.what = LOAD_OK;
                msg.obj = explain;
                handler.sendMessage(msg);
            } else
                GetMessage(keyword);
        }
    }

    /**
     * substring(2) removes the prefix Send adds, so the database is searched with the user's own
     * words. A keyword shorter than two characters would throw StringIndexOutOfBoundsException.
     */
    public static String getExplain(String keyword, Context context) {
        DBRead read = new DBRead(context);
        return read.getExplain(keyword.substring(2));
    }

    /**
     * The server receives the keyword with its prefix still on. Failure, a short body and an
     * exception each post a LOAD_FAIL message that carries the keyword, so the handler can still
     * settle the matching placeholder.
     */
    private void GetMessage(final String keyword) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", "getAppJMXQ");
        params.put("JMXQName", keyword);
        OkHttpUtils.get(DreamURl, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = LOAD_FAIL;
                msg.getData().putString("keyword", keyword);
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    Message msg = Message.obtain();
                    msg.getData().putString("keyword", keyword);
                    // The first and last characters of the body are dropped, so a body of two
                    // characters or fewer has nothing inside and counts as failure. Each # then
                    // becomes a line break plus a two-space full-width indent, and the first
                    // paragraph gets the same indent. For example, a body of 'a#b' yields
                    // indent+a, newline, indent+b.
                    if (result != null && result.length() > 2) {
                        result = result.substring(1, result.length() - 1);
                        result = ("　　" + result.replace("#", "\n　　"));
                        msg.what = LOAD_OK;
                        msg.obj = result;
                    } else {
                        msg.what = LOAD_FAIL;
                    }
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = LOAD_FAIL;
                    msg.getData().putString("keyword", keyword);
                    handler.sendMessage(msg);
                }
            }
        });
    }

    public class MyHandler extends android.os.Handler {


        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            ChatInfo ci = null;
            String keyword = msg.getData().getString("keyword");
            for (int i = 0; i < list.size(); i++) {
                // A pending reply's own text is replaced by the waiting text when it is drawn, so it
                // is found by its question, the balloon just before it.
                if (list.get(i).Who == 1 && list.get(i).State == 3 && i > 0 && keyword.equals(list.get(i - 1).Text)) {
                    ci = list.get(i);
                    break;
                }
            }
            if (ci == null)
                return;
            // Success stores the answer and sets State 5. Failure sets State 6 and picks a message
            // based on hasInternet: one asks the user to turn on the network, the other suggests
            // entering shorter keywords.
            if (msg.what == LOAD_OK) {
                ci.Text = (msg.obj.toString());
                ci.State = 5;
            } else {
                ci.State = 6;
                if (!hasInternet())
                    ci.Text = ("请打开手机网络才能帮您更好的解梦：）");
                else
                    ci.Text = ("抱歉，无法为您解梦，您可以减少输入内容，尝试输入梦的关键字试试：）");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only on the positive button. It empties the in-memory list, refreshes the view and
     * clears the stored history together.
     */
    public class OnDialogClick implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                list.clear();
                adapter.notifyDataSetChanged();
                History.ClearHistory(AcAIDream.this);
            }
        }
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, MENU_COPY, 0, "复制");
        menu.add(0, MENU_DELETE, 1, "删除");
        menu.add(0, MENU_CLEAR, 2, "清空对话");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.position is the pressed row, which indexes list directly because the adapter was
        // built on that list. Copy and delete act on that row, and clear asks for confirmation
        // first. Returning true marks the item as handled.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case MENU_COPY:
                copy(list.get(info.position).Text);
                break;
            case MENU_DELETE:
                list.remove(info.position);
                adapter.notifyDataSetChanged();
                break;
            case MENU_CLEAR:
                Clear();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The balloon's text is used as both the clip label and its content. Any exception is reported
     * in a toast together with its message.
     */
    private void copy(String text) {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(text, text);
            cmb.setPrimaryClip(mClipData);
            ToastUtil.makeText("已复制到剪切版");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.makeText("复制失败！\n" + e.getMessage());
        }
    }

    /**
     * The stored history is cleared and rewritten from the current list. The first-run flag is
     * then saved, so IsFirst can tell later launches apart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        History.ClearHistory(this);
        History.SaveHistory(list, this);
        History.SaveFirst(this);
    }

    /**
     * Returns true for any connected active network, whether roaming or not, and false when none
     * is active.
     */
    public boolean hasInternet() {
        NetworkInfo info = ((ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.isRoaming()) {

                return true;
            } else {

                return true;
            }
        }
        return false;
    }
}
