/*
 * Checks that DataBindingUtil turns the app's layouts and a library module's layout into their
 * generated binding classes. It also checks that a layout without a binding gives null, and that
 * bind refuses a root view tagged for another layout or carrying no tag at all. Every test
 * inflates through the one inflater below, themed with the app's theme as the screens are.
 */
package com.elvelix.ximaiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elvelix.ximaiwu.databinding.ActivityChangeBinding;
import com.elvelix.ximaiwu.databinding.ActivityChangeBindingImpl;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.databinding.DialogCommonBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's data binding mapper, reached the way the screens reach it: through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {
    /**
     * Wrapping the application in AppTheme lets layouts that read theme attributes inflate as they
     * would on a screen.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void mappedLayoutGivesItsBindingWithItsViews() {
        ActivityChangeBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_change, null, false);

        // The generated Impl class is what the mapper must return for activity_change.
        assertTrue(binding instanceof ActivityChangeBindingImpl);
        // The binding's fields must be the very views in the inflated tree, not copies or other
        // views with the same id.
        assertSame(binding.getRoot().findViewById(R.id.et_phone), binding.etPhone);
        assertSame(binding.getRoot().findViewById(R.id.tv_submit), binding.tvSubmit);
        // getBinding on the root must lead back to the same binding, so a screen can recover it
        // from its view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void libraryLayoutResolvesThroughTheDependencyMapper() {
        // dialog_common belongs to the library module, so only a mapper that delegates to the
        // library's mapper can resolve it.
        DialogCommonBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, null, false);

        assertTrue(binding instanceof DialogCommonBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.tv_content), binding.tvContent);
    }

    @Test
    public void unmappedLayoutGivesNoBinding() {
        // layout_text has no data binding root tag, so inflate gives null instead of throwing.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.layout_text, null, false));
    }

    @Test
    public void wrongOrMissingRootTagIsRefused() {
        View otherLayout = inflater.inflate(R.layout.activity_set, null, false);
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> ActivityChangeBinding.bind(otherLayout));
        // The message names the tag that activity_set's root carries, layout/activity_set_0,
        // against the layout bind expected.
        assertEquals("The tag for activity_change is invalid. Received: layout/activity_set_0", wrong.getMessage());

        View untagged = inflater.inflate(R.layout.layout_text, null, false);
        // A view with no tag at all fails earlier, with a different message from the wrong-tag
        // case.
        RuntimeException missing = assertThrows(RuntimeException.class, () -> ActivityChangeBinding.bind(untagged));
        assertEquals("view must have a tag", missing.getMessage());
    }
}
