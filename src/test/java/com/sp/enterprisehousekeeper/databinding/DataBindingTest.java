/*
 * Checks the generated data-binding classes. It confirms that each layout inflates to its exact
 * Impl class with its named views present. It checks that the home and add-customer bindings move
 * view-model values into views, and for the name field back again. It also checks that
 * DataBinderMapperImpl rejects a root whose tag does not match the requested layout. The two
 * helpers supply a checked binding and a lifecycle owner already in RESUMED, which the observed
 * view-model values need before bindings deliver them.
 */
package com.sp.enterprisehousekeeper.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sp.enterprisehousekeeper.DataBinderMapperImpl;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.project.mainpage.viewmodel.HomeViewModel;
import com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Inflates with no parent and without attaching, then asserts the exact Impl class, so a
     * layout bound to another generated class fails here rather than at a later cast.
     */
    private static <T extends ViewDataBinding> T inflate(int layout, Class<?> impl) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
        assertSame(impl, binding.getClass());
        return binding;
    }

    private static LifecycleOwner resumed() {
        // A one-element array lets the lambda return a registry created after it, since the
        // registry's constructor needs the owner first.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // Moving straight to RESUMED makes the owner active, so observed values reach the views
        // when executePendingBindings runs.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    @Test
    public void layoutsInflateToTheirBindingsWithTheirViews() {
        ActivityAbnormalAttendanceBinding attendance = inflate(R.layout.activity_abnormal_attendance, ActivityAbnormalAttendanceBindingImpl.class);
        assertNotNull(attendance.titlebar.title);
        assertNotNull(attendance.includeEmpty.relEmpty);
        assertNotNull(attendance.recyclerView);
        assertNotNull(attendance.tvNameSign);
        ActivityAboutsUsBinding about = inflate(R.layout.activity_abouts_us, ActivityAboutsUsBindingImpl.class);
        assertNotNull(about.titlebar.add);
        assertNotNull(about.tvAppName);
        ActivityAddCustomerBinding customer = inflate(R.layout.activity_add_customer, ActivityAddCustomerBindingImpl.class);
        assertNotNull(customer.titlebar.complete);
        assertNotNull(customer.etEmail);
        assertNotNull(customer.tvManager);
        FragmentAddCionBinding icons = inflate(R.layout.fragment_add_cion, FragmentAddCionBindingImpl.class);
        assertNotNull(icons.Linear);
        assertNotNull(icons.tvTitle);
        FragmentBookBinding book = inflate(R.layout.fragment_book, FragmentBookBindingImpl.class);
        assertNotNull(book.sidebar);
        assertNotNull(book.etSearch);
        assertNotNull(book.titlebar.collection);
        FragmentHomeBinding home = inflate(R.layout.fragment_home, FragmentHomeBindingImpl.class);
        assertNotNull(home.banner);
        assertNotNull(home.recyclerView);
        // The home bindings are checked against a signed-in session; tvHeader is expected to hold
        // the first character of the name shown in tvName.
        TestSupport.signIn("lina");
        home.setLifecycleOwner(resumed());
        home.setViewModel(new HomeViewModel(null));
        // idle runs before executePendingBindings so that work started by the new view model has
        // finished when the bindings read its values.
        TestSupport.idle();
        home.executePendingBindings();
        assertEquals("李娜", home.tvName.getText().toString());
        assertEquals("云帆科技有限公司", home.tvCompany.getText().toString());
        assertEquals("李", home.tvHeader.getText().toString());
    }

    @Test
    public void addCustomerNameFieldIsTwoWay() {
        ActivityAddCustomerBinding form = inflate(R.layout.activity_add_customer, ActivityAddCustomerBindingImpl.class);
        AddCustomerViewModel viewModel = new AddCustomerViewModel(null);
        form.setLifecycleOwner(resumed());
        form.setViewModel(viewModel);
        form.executePendingBindings();
        // Typing reaches viewModel.name without executePendingBindings, which is the view-to-model
        // half of the two-way binding.
        form.etName.setText("星河贸易");
        assertEquals("星河贸易", viewModel.name.getValue());
        // The model-to-view half only shows up after executePendingBindings, so the text is read
        // after it.
        viewModel.name.setValue("远航物流");
        form.executePendingBindings();
        assertEquals("远航物流", form.etName.getText().toString());
    }

    @Test
    public void mapperRefusesARootWithoutTheLayoutsTag() {
        // A bare LinearLayout has no tag, so the mapper throws before it compares anything with
        // the layout.
        View view = new LinearLayout(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        try {
            mapper.getDataBinder(null, view, R.layout.fragment_book);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag of another layout passes the tag check but fails the match against fragment_book,
        // and the message names both the layout and the tag received.
        view.setTag("layout/empty_0");
        try {
            mapper.getDataBinder(null, view, R.layout.fragment_book);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for fragment_book is invalid. Received: layout/empty_0", e.getMessage());
        }
    }
}
