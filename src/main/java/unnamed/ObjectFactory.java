/*
 * Returns an object chosen by index. Cases 19 to 24 return shared instances and case 18 returns
 * the immediate main dispatcher. Every other index, including any outside 0 to 28, gets a new
 * ObservableValue.
 */
package unnamed;

public final class ObjectFactory implements ObjectCreator {
    public final int index;

    public ObjectFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object create() {
        // Indexes that create an ObservableValue return a new instance on every create call, so
        // callers never share one through this factory.
        return switch (this.index) {
            case 0 -> new ObservableValue();
            case 1 -> new ObservableValue();
            case 2 -> new ObservableValue();
            case 3 -> new ObservableValue();
            case 4 -> new ObservableValue();
            case 5 -> new ObservableValue();
            case 6 -> new ObservableValue();
            case 7 -> new ObservableValue();
            case 8 -> new ObservableValue();
            case 9 -> new ObservableValue();
            case 10 -> new ObservableValue();
            case 11 -> new ObservableValue();
            case 12 -> new ObservableValue();
            case 13 -> new ObservableValue();
            case 14 -> new ObservableValue();
            case 15 -> new ObservableValue();
            case 16 -> new ObservableValue();
            case 17 -> new ObservableValue();
            case 18 -> {
                WorkDispatcher dispatcher = DispatcherDefaults.defaultDispatcher;
                yield MainDispatcherHolder.dispatcher.immediate;
            }
            case 19 -> (SingletonService) SingletonHolder.instance.getValue();
            case 20 -> SharedDefaults.INSTANCE;
            case 21 -> EntryDefaults.INSTANCE;
            case 22 -> BaseDefaults.INSTANCE;
            case 23 -> ItemDefaults.INSTANCE;
            case 24 -> UnitDefaults.INSTANCE;
            case 25 -> new ObservableValue();
            case 26 -> new ObservableValue();
            case 27 -> new ObservableValue();
            case 28 -> new ObservableValue();
            default -> new ObservableValue();
        };
    }
}
