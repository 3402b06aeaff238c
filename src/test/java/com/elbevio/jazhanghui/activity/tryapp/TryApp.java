package com.elbevio.jazhanghui.activity.tryapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import com.garrora.xes.business.ManifestOrientation;
import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the manifest's launcher activity in Robolectric so a person can poke at it.
 * Native libraries can't load on the JVM: in the instrumented packages System.loadLibrary does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", instrumentedPackages = "com.garrora.xes.xesapm.utils",
    application = com.garrora.xes.main.app.XesAPP.class)
public class TryApp {
  @Test
  public void run() throws Exception {
    // The app reads /proc/<its pid>: this process's own (Robolectric says 0).
    org.robolectric.shadows.ShadowProcess.setPid((int) ProcessHandle.current().pid());
    // As on a phone: a screen started must be in the manifest; the phone's own apps take the intents to them.
    com.garrora.xes.main.app.TestXesAPP.asOnAPhone(RuntimeEnvironment.getApplication());
    // A device's storage has room (Robolectric's StatFs reports none free).
    org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
    // As a device's last handler, which the app's crash handlers hand on to: a crash is printed.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
      System.out.println("FATAL EXCEPTION: " + t.getName());
      e.printStackTrace(System.out);
    });
    serveReplies(System.getProperty("tryapp.replies", ""));
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found =
        RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
    String name = found.get(0).activityInfo.name;
    System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
    System.out.println("Launcher activity: " + name);
    Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
    ActivityController<? extends Activity> ctl =
        ManifestOrientation.start(cls, new Intent(main).setClassName(RuntimeEnvironment.getApplication(), name));
    Activity a = ctl.get();
    ShadowLooper.idleMainLooper();
    tree(a.getWindow().getDecorView(), "");
    shot(a, System.getProperty("tryapp.screenshot", "target/tryapp.png"));

    String script = System.getProperty("tryapp.commands", "");  // a file of commands, or "" = stdin
    if (script.isEmpty() && !Boolean.getBoolean("tryapp.interactive")) return;
    System.out.println("commands: tree | click <id or word> | type <id> <text> | wait <ms> | shot <file.png> | modules | quit");
    BufferedReader in = script.isEmpty()
        ? new BufferedReader(new InputStreamReader(System.in))
        : java.nio.file.Files.newBufferedReader(java.nio.file.Paths.get(script));
    for (String line; (line = prompt(in)) != null; ) {
      String[] w = line.trim().split("\\s+", 3);
      try {
        switch (w[0]) {
          case "quit": return;
          case "tree":
            tree(a.getWindow().getDecorView(), "");
            for (View over : overScreen(a)) {
              System.out.println("over the screen:");
              tree(over, "  ");
            }
            break;
          case "click": find(a, w[1]).performClick(); break;
          case "type": ((TextView) find(a, w[1])).setText(w[2]); break;
          case "wait": a = await(a, Long.parseLong(w[1])); break;
          case "modules": com.garrora.xes.xeslogin.view.activity.StartActivityTest.installSlimModules(); break;
          case "shot": shot(a, w.length > 1 ? w[1] : "target/tryapp.png"); break;
          default: System.out.println("?");
        }
        ShadowLooper.idleMainLooper();
        a = follow(a);
      } catch (RuntimeException e) {
        System.out.println("error: " + e);
        // a screen the manifest lacks: where it was started
        if (e instanceof android.content.ActivityNotFoundException) e.printStackTrace(System.out);
      }
    }
  }

  /**
   * Replies of the app's server for this run, served from this machine: a file of lines
   * "PATH JSON" (e.g. "/backstage/user/tallogin/code {...}"); the app's API host settings are pointed
   * at the local server. A path without a line gets 404.
   */
  private static void serveReplies(String file) throws java.io.IOException {
    if (file.isEmpty()) return;
    java.util.Map<String, String> replies = new java.util.HashMap<>();
    for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(file))) {
      String[] kv = line.trim().split("\\s+", 2);
      if (kv.length == 2 && !kv[0].startsWith("#")) replies.put(kv[0], kv[1]);
    }
    MockWebServer server = new MockWebServer();
    server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        System.out.println("server: " + request.getMethod() + " " + path);
        String body = replies.get(path);
        MockResponse reply = new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8");
        return body == null ? reply.setResponseCode(404) : reply.setBody(body);
      }
    });
    server.start();
    String url = server.url("/").toString();
    String base = url.substring(0, url.length() - 1);
    // The servers setting, as the pad library's switch keeps it; the live module's and the APM collector's hosts.
    com.elbevio.business.model.ChangeServers local = new com.elbevio.business.model.ChangeServers("local", base);
    com.elbevio.app.hd.basecommon.constant.ServerUtil.INSTANCE.setCurrentServers(local);
    com.elbevio.app.hd.basecommon.constant.ServerUtil.INSTANCE.setCurrentH5Servers(local);
    com.garrora.xol.base.business.http.Constant.baseUrlOverride = url;
    com.garrora.xes.xesapm.config.ApmConstants.setReportHost(base);
    com.garrora.xes.xesapm.config.ApmConstants.setSaasReportHost(base + "/saas");
    System.out.println("serving " + replies.size() + " replies at " + url);
  }

  /**
   * Gives the app ms of real time, in steps that move the main looper's clock as much: replies
   * of the server come back on other threads, as in the tests' await. Each step draws a frame. Follows each screen opened.
   */
  private static Activity await(Activity a, long ms) throws InterruptedException {
    for (long t = 0; t < ms; t += 20) {
      ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
      // a frame, as a device draws the screen: Robolectric's window draws none
      a.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
      a = follow(a);
      Thread.sleep(20);
    }
    return a;
  }

  /** When the screen started others, the last of them is shown from now on. */
  private static Activity follow(Activity a) {
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      a = open(a, next);
    }
    return a;
  }

  private static Activity open(Activity a, Intent next) {
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(next, 0);
    String name = next.getComponent() != null ? next.getComponent().getClassName()
        : found.isEmpty() ? null : found.get(0).activityInfo.name;
    if (name == null) {
      System.out.println("started " + next + " (no screen for it)");
      return a;
    }
    try {
      Activity b = ManifestOrientation.start(Class.forName(name).asSubclass(Activity.class), next).get();
      ShadowLooper.idleMainLooper();
      System.out.println("now at " + name);
      return b;
    } catch (ClassNotFoundException e) {
      System.out.println("started " + next + " (" + name + ", another app of the phone)");
      return a;
    }
  }

  private static String prompt(BufferedReader in) throws java.io.IOException {
    System.out.print("> ");
    System.out.flush();
    return in.readLine();
  }

  /** The view with the id in a popup or dialog over the screen (the newest first), else on the screen or by its word. */
  private static View find(Activity a, String idName) {
    int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
    View v = null;
    List<View> over = overScreen(a);
    for (int i = over.size() - 1; i >= 0 && id != 0 && v == null; i--) v = over.get(i).findViewById(id);
    if (v == null && id != 0) v = a.findViewById(id);
    if (v == null) v = clickableWithWord(a.getWindow().getDecorView(), idName);
    if (v == null) throw new IllegalArgumentException("no view with id or word " + idName);
    return v;
  }

  /** A control without an id (a tab): the clickable view that shows the word, or holds a view that does. */
  private static View clickableWithWord(View v, String word) {
    if (!v.isShown()) return null;
    if (v instanceof TextView && word.equals(((TextView) v).getText().toString())) {
      for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
        if (c.isClickable()) return c;
      }
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = clickableWithWord(((ViewGroup) v).getChildAt(i), word);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The shown windows over the screen (popups, dialogs), oldest first. */
  private static List<View> overScreen(Activity a) {
    List<View> over = new java.util.ArrayList<>();
    for (String name : android.view.WindowManagerGlobal.getInstance().getViewRootNames()) {
      View root = android.view.WindowManagerGlobal.getInstance().getRootView(name);
      android.content.Context c = root == null ? null : root.getContext();
      while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
        c = ((android.content.ContextWrapper) c).getBaseContext();
      }
      if (c == a && root != a.getWindow().getDecorView() && root.isShown()) over.add(root);
    }
    return over;
  }

  private static void tree(View v, String indent) {
    String id = "";
    if (v.getId() != View.NO_ID && v.getId() >>> 24 != 0) {  // a resource's id, not one made at run time
      try { id = " @id/" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
    }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + id + text
        + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
        + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), indent + "  ");
    }
  }

  private static void shot(Activity a, String file) throws java.io.IOException {
    View root = a.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
  }
}
