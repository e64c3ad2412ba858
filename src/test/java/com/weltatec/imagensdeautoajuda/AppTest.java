/*
 * Robolectric tests that build each screen from an Intent, click its views and check the next
 * activity it starts through its shadow. DriveServer serves the files map; it is started before
 * each test and stopped after it. await waits for work done off the main thread by sleeping and
 * running the main looper's queued tasks until a condition holds.
 */
package com.weltatec.imagensdeautoajuda;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpsServer;

import drive.DriveServer;

import java.io.InputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each screen's work, from the screen that opens it, with Drive's files served by the Drive stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Download urls in the tests are this prefix plus an id that is also the key in files, such as
     * "f1".
     */
    private static final String DRIVE = "https://drive.google.com/uc?id=";
    /**
     * JUnit makes a new instance for each test, so each test starts with no files.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpsServer drive;

    @Before
    public void startDrive() throws Exception {
        // Tests put files after this runs and before they open the screen that requests them.
        drive = DriveServer.start(files);
    }

    @After
    public void stopDrive() {
        // A delay of 0 stops the server without waiting for exchanges still open.
        drive.stop(0);
    }

    /**
     * setup() takes the activity through create, start and resume, so onCreate's requests and
     * threads have already begun on return.
     */
    private static <T extends Activity> T open(Class<T> screen, String url, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url).putExtra("integer", type);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> screen) {
        // This pops the intent, so two calls check two starts in turn; when nothing was started it
        // is null, and the next line fails with NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 20 ms, about 20 seconds. Each round idles the main looper so that
        // tasks posted from other threads run before the next check.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the list out, so that its adapter makes the rows, and taps the second. */
    private static View tapSecondRow(ListView list) {
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(2000, EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Sends position 1 and id 1 to the screen's item listener, as a tap on the second row
        // would.
        list.performItemClick(list.getChildAt(1), 1, 1);
        return list.getChildAt(1);
    }

    @Test
    public void launcherOpensOnboarding() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.weltatec.imagensdeautoajuda");
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, launch).setup().get();
        Intent screen = shadowOf(entry).peekNextStartedActivity();
        System.out.println(launch.getComponent().getShortClassName() + " opened " + screen.getComponent().getShortClassName());
        next(entry, Onboarding.class);
    }

    @Test
    public void onboardingPagesLeadToOpcoes() {
        Onboarding onboarding = open(Onboarding.class, null, 0);
        int active = onboarding.getColor(R.color.azulmarinho);
        // Two steps from page 0 reach page 2, the last of the three, where the start button shows
        // and the third dot takes the active color.
        onboarding.nextButton.performClick();
        onboarding.nextButton.performClick();
        assertEquals(2, onboarding.currentPage);
        assertEquals(active, onboarding.dots[2].getCurrentTextColor());
        assertEquals(View.VISIBLE, onboarding.startButton.getVisibility());
        // One step back lands on page 1 and moves the active color to the second dot.
        onboarding.backButton.performClick();
        assertEquals(1, onboarding.currentPage);
        assertEquals(active, onboarding.dots[1].getCurrentTextColor());
        assertTrue(onboarding.backButton.isEnabled());
        onboarding.startButton.performClick();
        next(onboarding, Opcoes.class);
    }

    @Test
    public void opcoesEntriesOpenTheirScreens() {
        Opcoes opcoes = open(Opcoes.class, null, 0);
        assertEquals("fonts/bakinglion.otf",
                shadowOf(opcoes.toolbarTitle.getTypeface()).getFontDescription().getFamilyName());
        // Each click starts one screen and next pops it at once, so the checks follow the order of
        // the clicks.
        opcoes.principalOption.performClick();
        next(opcoes, PrincipalActivity.class);
        opcoes.videoOption.performClick();
        next(opcoes, OpcoesVideo.class);
        opcoes.entryOption.performClick();
        next(opcoes, EntryActivity.class);
    }

    @Test
    public void avalieOpensStoreClosesAndLeavesForHome() {
        Avalie avalie = open(Avalie.class, null, 0);
        avalie.storeButton.performClick();
        Intent store = shadowOf(avalie).getNextStartedActivity();
        // Action and data are compared as one joined string, so a difference in either fails.
        assertEquals(Intent.ACTION_VIEW + avalie.storeUrl, store.getAction() + store.getDataString());
        avalie.closeButton.performClick();
        assertTrue(avalie.isFinishing());

        Avalie back = open(Avalie.class, null, 0);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        // The home intent is started from the application, not from the activity, so it is read
        // from the application's shadow.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The action is joined with the flags' decimal value, so the flags must be exactly
        // FLAG_ACTIVITY_NEW_TASK with no other flag set.
        assertEquals(Intent.ACTION_MAIN + Intent.FLAG_ACTIVITY_NEW_TASK, home.getAction() + home.getFlags());
    }

    @Test
    public void videoPlaysAndIsDownloadedAfterDemoraVideo() {
        VisualizacaoVideo video = open(VisualizacaoVideo.class, DRIVE + "v1", 0);
        assertEquals(DRIVE + "v1", shadowOf(video.videoView).getVideoURIString());
        assertTrue(video.videoView.isPlaying());
        video.findViewById(R.id.baixar).performClick();
        Intent ask = shadowOf(video).getNextStartedActivityForResult().intent;
        // DemoraVideo is built from the recorded intent, and its result is handed back with
        // receiveResult.
        DemoraVideo demora = Robolectric.buildActivity(DemoraVideo.class, ask).setup().get();
        demora.aceitoButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(demora).getResultCode());
        Intent answer = shadowOf(demora).getResultIntent();
        assertTrue(answer.hasExtra("result"));
        shadowOf(video).receiveResult(ask, Activity.RESULT_OK, answer);
        Intent download = next(video, Carregamento.class);
        // Expects the url followed by 2, the video type.
        assertEquals(DRIVE + "v1" + 2, download.getStringExtra("url") + download.getIntExtra("integer", 0));
    }

    @Test
    public void bottomFadingRecyclerViewFadesNoTopEdge() {
        BottomFadingRecyclerView list = new BottomFadingRecyclerView(RuntimeEnvironment.getApplication());
        list.scrollTo(0, 40);
        assertEquals(0f, list.getTopFadingEdgeStrength(), 0f);
    }

    @Test
    public void opcoesVideoListsCategoriesAndSkipsBrokenElements() throws Exception {
        // The middle element lacks both keys, so only Fe and Amor become rows.
        files.put("YOUR_DRIVE_FILE_ID", ("[{\"tipodovideo\":\"Fe\",\"url\":\"open?id=fe\"},{\"sem\":\"chaves\"},"
                + "{\"tipodovideo\":\"Amor\",\"url\":\"open?id=amor\"}]").getBytes());
        OpcoesVideo screen = open(OpcoesVideo.class, null, 0);
        await(() -> screen.listView.getCount() == 2);
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        View row = tapSecondRow(screen.listView);
        assertEquals("Amor", ((TextView) row.findViewById(R.id.day)).getText().toString());
        // The subtitle is fixed text, since the JSON holds none.
        assertEquals("Clique e veja os vídeos", ((TextView) row.findViewById(R.id.data)).getText().toString());
        // The category's url is passed on as the JSON gives it, in the open?id= form.
        assertEquals("open?id=amor", next(screen, Enologo2.class).getStringExtra("url"));
    }

    @Test
    public void failedRequestShowsNoInternetToast() throws Exception {
        // files is empty, so the request for the category list fails.
        OpcoesVideo screen = open(OpcoesVideo.class, null, 0);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ops! Você está sem internet. Tente novamente mais tarde.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
    }

    @Test
    public void enologo2ListsVideosWithThumbnails() throws Exception {
        // Clears earlier subscriptions on the shared instance, so the check below sees this
        // screen's subscription.
        FirebaseMessaging.getInstance().topics.clear();
        files.put("fe", ("[{\"imagemdovideo\":\"" + DRIVE + "t1\",\"imagem\":\"v1\"},"
                + "{\"imagemdovideo\":\"" + DRIVE + "t2\",\"imagem\":\"v2\"}]").getBytes());
        // Only the second thumbnail has a body, and only that row's image is checked.
        files.put("t2", new byte[] {2});
        // The url is given in open?id= form, yet the list is served from the "fe" entry.
        Enologo2 screen = open(Enologo2.class, "https://drive.google.com/open?id=fe", 0);
        assertNotNull(screen.adView.request);
        await(() -> screen.listView.getCount() == 2);
        assertTrue(FirebaseMessaging.getInstance().topics.contains("tanto"));
        ImageView second = (ImageView) tapSecondRow(screen.listView);
        await(() -> second.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) second.getDrawable()).getBitmap());
        // The tap passes the element's "imagem" value, v2, as the url.
        assertEquals("v2", next(screen, VisualizacaoVideo.class).getStringExtra("url"));
    }

    @Test
    public void mainPageTapOpensImageDownload() throws Exception {
        files.put("YOUR_DRIVE_FILE_ID_IMAGENS", ("[{\"imagem\":\"i1\"},{\"outra\":1},{\"imagem\":\"i2\"}]").getBytes());
        PrincipalActivity main = open(PrincipalActivity.class, null, 0);
        await(() -> main.listView.getCount() == 2);
        // A null view is enough because the listener uses only the position; index 1 is i2, since
        // the middle element was skipped.
        main.listView.performItemClick(null, 1, 1);
        Intent download = next(main, Carregamento.class);
        assertEquals("i2" + 1, download.getStringExtra("url") + download.getIntExtra("integer", 0));
    }

    @Test
    public void downloadedVideoIsSharedAfterTheWait() throws Exception {
        // The 100000 bytes come from a fixed seed and exceed one 8192-byte buffer, so the copy
        // takes several reads.
        byte[] video = new byte[100_000];
        new Random(7).nextBytes(video);
        files.put("f1", video);
        Carregamento loading = open(Carregamento.class, DRIVE + "f1", 2);
        await(() -> shadowOf(loading).peekNextStartedActivity() != null);
        // Reaching 100 needs a known length: done*100/total is 100 only when done equals total.
        assertEquals(100, loading.progressBar.getProgress());
        Intent done = next(loading, Ava2lie.class);
        assertEquals(DRIVE + "f1" + 2, done.getStringExtra("url") + done.getIntExtra("integer", 0));

        Ava2lie ava2lie = Robolectric.buildActivity(Ava2lie.class, done).setup().get();
        assertNull(shadowOf(ava2lie).peekNextStartedActivity());
        // The share starts only after 2500 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent share = shadowOf(ava2lie).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Imagens de Autoajuda"));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out through a content URI under this authority and must read back byte for
        // byte.
        assertEquals("com.example.imagensdeautoajuda", uri.getAuthority());
        try (InputStream in = ava2lie.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(video, in.readAllBytes());
        }
    }

    @Test
    public void failedDownloadAndUnknownTypeOpenNothing() throws Exception {
        // f1 is not in files yet, so this download fails and only the message changes.
        Carregamento failed = open(Carregamento.class, DRIVE + "f1", 1);
        await(() -> failed.textViewMensagem.getText().toString().startsWith("Não foi possível baixar"));
        assertNull(shadowOf(failed).getNextStartedActivity());

        // Ten bytes for f1, with type 0, a number neither downloader passes on.
        files.put("f1", new byte[10]);
        Carregamento unknown = open(Carregamento.class, DRIVE + "f1", 0);
        // A fixed wait instead of await, since the check is that nothing happens.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertEquals("Baixando...", unknown.textViewMensagem.getText().toString());
    }
}
