/*
 * Drives the curve export screen under Robolectric against a recording opened before each test,
 * and checks what the screen leaves on the shadow external storage. Each test builds the screen
 * through export with a DataType extra, sets boxes or a radio button, and presses OK. It then
 * polls with settle until the screen signals completion, either by hiding its progress bars or by
 * starting a mail chooser. Written files are found afterwards by walking the card with files. The
 * last two tests check that a failed file copy keeps its source and that the readings list pages
 * its rows.
 */
package com.norribex.metercurverlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norribex.meterbox.mainwindow.R;
import com.norribex.metercurverlib.entity.CurEmail;
import com.norribex.metercurverlib.entity.MoveFile;
import com.norribex.usermanagerlib.activity.AccountScreensTest;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class curverdataExportTest extends CurveTestBase {

    File card;

    @Before
    public void openCurve() {
        // External storage is marked mounted before its directory is taken, and both mail paths
        // below are rooted in that directory so the tests can look for the exported files there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        card = Environment.getExternalStorageDirectory();
        // /sdcard on a device is the external storage
        CurEmail.EMAILPath = card + "/Meterbox/Email";
        CurEmail.ZIPPATH = card + "/Meterbox/Meterbox.zip";
        // Each test starts from local data holding a recorded multimeter series; the CSV test
        // below expects 151 lines from it, a header plus the data rows.
        open(CurverDataType.LoadDataType.LocalData, recordMultimeter(150, 50));
    }

    /**
     * Builds and fully sets up the export screen for the given DataType, with user "ann" and the
     * meter id from Statistics as the other extras.
     */
    curverdataExport export(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), curverdataExport.class).putExtra("DataType", type)
                .putExtra("DataTypeUserName", "ann").putExtra("DataTypeMeterID", Statistics.meterid);
        return Robolectric.buildActivity(curverdataExport.class, intent).setup().get();
    }

    /**
     * Collects every file under dir whose name ends with suffix, descending into subfolders, and
     * sorts them so that get(0) picks the same file on each run. A folder for which listFiles
     * gives null counts as empty.
     */
    static List<File> files(File dir, String suffix) {
        List<File> found = new ArrayList<File>();
        File[] all = dir.listFiles();
        for (File f : all == null ? new File[0] : all) {
            if (f.isDirectory()) {
                found.addAll(files(f, suffix));
            } else if (f.getName().endsWith(suffix)) {
                found.add(f);
            }
        }
        Collections.sort(found);
        return found;
    }

    /**
     * Unlike the polling loops in the tests, this waits out the whole time, running settle over
     * and over with no condition to stop early.
     */
    static void waitFor(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            settle();
        }
    }

    @Test
    public void exportsCsvPngAndPdfToTheCard() throws Exception {
        curverdataExport screen = export("curverExport");
        ((CheckBox) screen.findViewById(R.id.exporCheckBox1)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.exporCheckBox2)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.exporCheckBox3)).setChecked(true);
        // All three boxes are ticked; after OK the loop below fails the test if any bar is still
        // shown after 30 seconds.
        screen.findViewById(R.id.curverOK).performClick();
        // each file's progress bar goes when the screen's handler hears that the file is written
        for (long end = System.currentTimeMillis() + 30000; screen.findViewById(R.id.progressBarcsv).getVisibility() != View.GONE
                || screen.findViewById(R.id.progressBarpng).getVisibility() != View.GONE
                || screen.findViewById(R.id.progressBarpdf).getVisibility() != View.GONE; ) {
            assertTrue("export timed out", System.currentTimeMillis() < end);
            settle();
        }

        List<String> csv = Files.readAllLines(files(card, ".csv").get(0).toPath(), Charset.forName("UTF-16"));
        assertEquals("NO.\tFun\tData\tUnit\tDate\tTime", csv.get(0));
        assertEquals("3.0\tVDC\t3.0\tV\t2026-12-01\t10:00:02", csv.get(3));
        assertEquals(151, csv.size());
        // The image only has to decode, and the PDF only has to begin with the %PDF signature.
        assertNotNull(BitmapFactory.decodeFile(files(card, ".png").get(0).getPath()));
        byte[] pdf = Files.readAllBytes(files(card, ".pdf").get(0).toPath());
        assertEquals("%PDF", new String(pdf, 0, 4, "US-ASCII"));
    }

    @Test
    public void mailsTheChosenFilesAsOneZip() throws Exception {
        curverdataExport screen = export("curverExport");
        // With the first radio button chosen and only the CSV box ticked, the zip checked below
        // must hold exactly one entry, a .csv file.
        screen.findViewById(R.id.exporradioButton1).performClick();
        ((CheckBox) screen.findViewById(R.id.exporCheckBox1)).setChecked(true);
        screen.findViewById(R.id.curverOK).performClick();
        // the mail is sent once the zip is written
        Intent chooser;
        // getNextStartedActivity is polled for up to 30 seconds, and the first activity started is
        // taken as the mail chooser.
        for (long end = System.currentTimeMillis() + 30000; (chooser = shadowOf(screen).getNextStartedActivity()) == null; ) {
            assertTrue("no mail sent", System.currentTimeMillis() < end);
            settle();
        }

        try (ZipFile zip = new ZipFile(CurEmail.ZIPPATH)) {
            assertEquals(1, zip.size());
            assertTrue(zip.entries().nextElement().getName().endsWith(".csv"));
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("file://" + CurEmail.ZIPPATH, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // the progress dialog's thread ends with the export
        AccountScreensTest.waitFor(() -> !AccountScreensTest.threadOf(curverdataExport.class));
    }

    @Test
    public void aMoveThatCannotWriteKeepsTheSource() throws Exception {
        // A one-line file is copied into a folder that does not exist, so the copy cannot be
        // written, and the source must still exist afterwards.
        File source = new File(card, "move.csv");
        Files.write(source.toPath(), "1.0".getBytes("US-ASCII"));
        MoveFile.copyfile(source.getPath(), card + "/missing/folder/move.csv", false);
        assertTrue(source.exists());
    }

    @Test
    public void sampleTablePagesPastTheFirstHundredRows() {
        curverdataExport screen = export("curverSamples");
        // For the samples data type, the samplesdata layout holds a ListView as its first child.
        ListView list = (ListView) ((LinearLayout) screen.findViewById(R.id.samplesdata)).getChildAt(0);
        // Only 101 rows are listed at first. Selecting row 100 and waiting 300 ms must bring the
        // count to 151.
        assertEquals(101, list.getAdapter().getCount());
        list.setSelection(100);
        waitFor(300);
        assertEquals(151, list.getAdapter().getCount());
    }
}
