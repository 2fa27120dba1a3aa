/*
 * Supplies a new DefaultFetcher on every get call; the holder class keeps one shared factory,
 * created when the holder is first used.
 */
package app.data.factory;

import inject.Provider;

public final class DefaultFetcherFactory implements Provider<DefaultFetcher> {
    @Override
    public DefaultFetcher get() {
        return new DefaultFetcher();
    }

    public final static class SingletonHolder {
        public static final DefaultFetcherFactory INSTANCE = new DefaultFetcherFactory();
    }
}
