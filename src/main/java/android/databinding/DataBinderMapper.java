package android.databinding;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Finds the binding class of a data binding layout: DataBindingUtil asks it for the binding of an
 * inflated layout id, and mapBindings for the layout id of an included layout's tag. Layout
 * some_layout is bound by com.garrora.app.seaside.databinding.SomeLayoutBinding.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    private static final String BINDING_PACKAGE = "com.garrora.app.seaside.databinding.";

    private static final String[] BR_NAMES = {"_all", "accept", "answer", "answered", null, "bean", null, null,
            null, null, "item", null, null, "message", null, null, null, "progress", "refuse", null, "showRefuse",
            null, "title"};

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(BINDING_PACKAGE);
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        cls.append("Binding");
        try {
            Method bind = Class.forName(cls.toString()).getMethod("bind", View.class, DataBindingComponent.class);
            return (ViewDataBinding) bind.invoke(null, view, bindingComponent);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot bind layout " + name, e);
        }
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 0) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        try {
            return com.elbevio.jazhanghui.activity.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= BR_NAMES.length) {
            return null;
        }
        return BR_NAMES[id];
    }
}
