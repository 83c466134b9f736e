/*
 * Checks that scanning an order code from the my tab opens the scan result. The test logs in,
 * grants the camera, opens MainActivity on index 3 and clicks the scan button, which must start
 * CustomScannerActivity for a result. Since the camera cannot run, the decoded answer is built
 * with CaptureManager and handed back to the main screen, which must start ScanResultActivity with
 * the code.
 */
package com.quavetor.ui.my.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.ui.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomScannerActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theScannedOrderCodeOpensTheScanResult() {
        // A logged-in user, whose token the scan flow can use.
        backend.login("13800000003");
        // Granted so the scanner opens its view instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Index 3 picks the tab that holds the scan button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        click(main, R.id.go_scan);

        // Started for a result, so the answer returns to the main screen.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CustomScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        CustomScannerActivity scanner = Robolectric.buildActivity(CustomScannerActivity.class, scan.intent).setup().get();
        assertNotNull(scanner.findViewById(R.id.custom_scanner_view));
        assertFalse(scanner.isFinishing());

        // The camera is a device: the scanner's answer for a decoded order code is handed back.
        String code = "{\"saleOrderId\":\"o1\",\"memberId\":\"u1\"}";
        // Builds the intent the scanner library returns for a decoded QR code, with no raw bytes
        // or points.
        Intent answer = CaptureManager.resultIntent(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null), null);
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, answer);
        // The decoded text reaches the result screen unchanged as the result extra.
        assertEquals(code, next(main, ScanResultActivity.class).getStringExtra("result"));
    }
}
