// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime (3.1): the holder of binding adapters, which this app declares none of.
package android.databinding;

public interface DataBindingComponent {
}
