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
import static org.robolectric.Shadows.shadowOf;

/** Not a test: starts the manifest's launcher activity in Robolectric so a person can poke at it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class TryApp {
  @Test
  public void run() throws Exception {
    serveReplies(System.getProperty("tryapp.replies", ""));
    // Android hands a bound service's binder to its client; Robolectric hands null unless told. The
    // APM service, which agreeing to the privacy policy binds, is bound in process.
    android.app.Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new android.content.ComponentName(app, com.garrora.xes.xesapm.service.ApmService.class),
        Robolectric.buildService(com.garrora.xes.xesapm.service.ApmService.class).create().get()
            .onBind(new Intent(app, com.garrora.xes.xesapm.service.ApmService.class)));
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
        Robolectric.buildActivity(cls, new Intent(main).setClassName(RuntimeEnvironment.getApplication(), name)).setup();
    Activity a = ctl.get();
    ShadowLooper.idleMainLooper();
    tree(a.getWindow().getDecorView(), "");
    shot(a, System.getProperty("tryapp.screenshot", "target/tryapp.png"));

    String script = System.getProperty("tryapp.commands", "");  // a file of commands, or "" = stdin
    if (script.isEmpty() && !Boolean.getBoolean("tryapp.interactive")) return;
    System.out.println("commands: tree | click <id> | type <id> <text> | wait <ms> | shot <file.png> | quit");
    BufferedReader in = script.isEmpty()
        ? new BufferedReader(new InputStreamReader(System.in))
        : java.nio.file.Files.newBufferedReader(java.nio.file.Paths.get(script));
    for (String line; (line = prompt(in)) != null; ) {
      String[] w = line.trim().split("\\s+", 3);
      try {
        switch (w[0]) {
          case "quit": return;
          case "tree": tree(a.getWindow().getDecorView(), ""); break;
          case "click": find(a, w[1]).performClick(); break;
          case "type": ((TextView) find(a, w[1])).setText(w[2]); break;
          case "wait": // the clock and real time both pass, so that the server's replies arrive meanwhile
            for (long t = Long.parseLong(w[1]); t > 0; t -= 50) {
              ShadowLooper.idleMainLooper(Math.min(t, 50), java.util.concurrent.TimeUnit.MILLISECONDS);
              Thread.sleep(Math.min(t, 50));
            }
            break;
          case "shot": shot(a, w.length > 1 ? w[1] : "target/tryapp.png"); break;
          default: System.out.println("?");
        }
        ShadowLooper.idleMainLooper();
        a = follow(a);
      } catch (RuntimeException e) {
        System.out.println("error: " + e);
      }
    }
  }

  /**
   * Replies of the app's server for this run, served from this machine: a file of lines
   * "PATH JSON" (e.g. "/backstage/user/tallogin/code {...}"); the app's API host setting is pointed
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
        return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
      }
    });
    server.start();
    String url = server.url("/").toString();
    String servers = "{\"name\":\"local\",\"url\":\"" + url.substring(0, url.length() - 1) + "\"}";
    com.garrora.xes.app.common.utils.PreferenceUtil.put("current_servers", servers);
    com.garrora.xes.app.common.utils.PreferenceUtil.put("h5_current_servers", servers);
    System.out.println("serving " + replies.size() + " replies at " + url);
  }

  /** When the screen started another, that one is shown from now on. */
  private static Activity follow(Activity a) {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (next == null) return a;
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(next, 0);
    String name = next.getComponent() != null ? next.getComponent().getClassName()
        : found.isEmpty() ? null : found.get(0).activityInfo.name;
    if (name == null) {
      System.out.println("started " + next + " (no screen for it)");
      return a;
    }
    try {
      Activity b = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
      ShadowLooper.idleMainLooper();
      System.out.println("now at " + name);
      return b;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String prompt(BufferedReader in) throws java.io.IOException {
    System.out.print("> ");
    System.out.flush();
    return in.readLine();
  }

  private static View find(Activity a, String idName) {
    int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
    View v = id == 0 ? null : a.findViewById(id);
    if (v == null) throw new IllegalArgumentException("no view with id " + idName);
    return v;
  }

  private static void tree(View v, String indent) {
    String id = "";
    if (v.getId() != View.NO_ID) {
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
