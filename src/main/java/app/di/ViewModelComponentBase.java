package app.di;

public abstract class ViewModelComponentBase implements x7.c_2.b_2, a8.a_2 {
}
