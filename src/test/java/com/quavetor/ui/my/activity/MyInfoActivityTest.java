/*
 * Edits the member's profile. From the "my" tab the test opens the info screen and picks a picture
 * through the album popup. It answers the picker with a file from a temporary folder, then waits
 * for the upload to set the avatar address on the user carried by the screen's intent. It then
 * types a new nickname and saves. Finally it reads the user back through the app's DataManager and
 * expects both the nickname and the avatar address stored on the server.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.widget.PopupWindow;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.UserBean;
import com.quavetor.ui.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static com.quavetor.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Holds the picked picture file and removes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void changesTheNicknameAndUploadsTheAvatar() throws Exception {
        String token = backend.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waiting for the nickname ensures the profile is loaded before the info screen is opened
        // with it.
        Ui.waitUntil(() -> "小鲜".equals(((android.widget.TextView) main.findViewById(R.id.my_nickname)).getText().toString()));
        click(main, R.id.my_info);
        Intent open = next(main, MyInfoActivity.class);
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, open).setup().get();

        // The avatar row opens a popup whose album entry starts the picker; the picker is then
        // answered directly instead of being run.
        click(info, R.id.my_head_linear);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.pic_album).performClick();
        Intent pick = next(info, ImageGridActivity.class);
        File picture = folder.newFile("head.jpg");
        // The contents are only a few bytes; the test checks the upload path, not the image.
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        // The result carries the picked items under "extra_result_items" with the picker's items
        // result code, which is how the screen reads a pick.
        Intent picked = new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(item)));
        shadowOf(info).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, picked);
        // The screen keeps the uploaded picture's address in the user it edits.
        UserBean edited = (UserBean) open.getSerializableExtra("userinfo");
        Ui.waitUntil(() -> edited.getMemberAvatarPath().startsWith("https://media.example/"));

        type(info, R.id.my_nickname, "新昵称");
        click(info, R.id.save);
        // Saving finishes the screen once the server answers, so finishing marks the save as done.
        Ui.waitUntil(info::isFinishing);

        java.util.Map<String, Object> param = new java.util.HashMap<>();
        param.put("token", token);
        // Reads the user with the member's token through the same request the app uses, blocking
        // for the first response.
        UserBean saved = App.getAppComponent().getDataManager().findUser(DataManager.getRequestBody(param)).blockingFirst().getData();
        assertEquals("新昵称", saved.getMemberNickName());
        assertEquals(edited.getMemberAvatarPath(), saved.getMemberAvatarPath());
        // The stored address must be longer than the bare prefix, so an empty file name after it
        // would fail.
        assertTrue(saved.getMemberAvatarPath().length() > "https://media.example/".length());
    }
}
