/*
 * Empty base type bounding the observable parameter of ViewModel.
 */
package app.viewmodel;

public class ViewModelHost {
}
