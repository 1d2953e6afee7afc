// Stand-in for the device's AndroidKeyStore JCA provider, which the host (Robolectric on a JVM)
// lacks: a provider named "AndroidKeyStore" offering an in-memory KeyStore of secret keys and an
// AES KeyGenerator that takes an android.security.keystore.KeyGenParameterSpec and stores the
// generated key under the spec's alias. The keys are plain AES SecretKeySpecs, so the JVM's own
// provider runs "AES/GCM/NoPadding" with them. This is what EncryptedSharedPreferences
// (security-crypto's MasterKey and tink's AndroidKeystoreKmsClient) needs. The start and the
// tests call install() as the host's part.
package hoststubs;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    private static final class StoredKey {
        final SecretKey key;
        final Date created = new Date();

        StoredKey(SecretKey key) {
            this.key = key;
        }
    }

    /** The keys of every KeyStore instance of this provider, by alias. */
    private static final Map<String, StoredKey> KEYS = Collections.synchronizedMap(new LinkedHashMap<>());

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android Keystore");
        putService(new Service(this, "KeyStore", NAME, InMemoryKeyStore.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new InMemoryKeyStore();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesKeyGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new AesKeyGenerator();
            }
        });
    }

    /** Adds the provider once; one left by another class loader is replaced. */
    public static synchronized void install() {
        Provider existing = Security.getProvider(NAME);
        if (existing instanceof AndroidKeyStoreProvider) {
            return;
        }
        if (existing != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    static final class InMemoryKeyStore extends KeyStoreSpi {

        @Override
        public Key engineGetKey(String alias, char[] password) {
            StoredKey stored = KEYS.get(alias);
            return stored == null ? null : stored.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            StoredKey stored = KEYS.get(alias);
            return stored == null ? null : new Date(stored.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (!(key instanceof SecretKey)) {
                throw new KeyStoreException("Only secret keys are kept");
            }
            KEYS.put(alias, new StoredKey((SecretKey) key));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded keys are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificates are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (KEYS) {
                return Collections.enumeration(new ArrayList<>(KEYS.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The key store lives in memory only");
        }

        /**
         * This stub ignores any stream, while the Android Keystore rejects a non-null stream with
         * IllegalArgumentException.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
        }
    }

    static final class AesKeyGenerator extends KeyGeneratorSpi {

        private SecureRandom mRandom = new SecureRandom();
        private int mKeySizeBits = 128;
        private String mAlias;

        @Override
        protected void engineInit(SecureRandom random) {
            if (random != null) {
                mRandom = random;
            }
        }

        /** Takes a KeyGenParameterSpec: its alias and, when set, its key size. */
        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            engineInit(random);
            if (params == null || !params.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
                throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got " + params);
            }
            try {
                // Read by name: the spec's class may come from another class loader.
                mAlias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                // Only the alias and key size are read; the Android Keystore also enforces the
                // spec's purposes, block modes and paddings when a key is used, but this stub
                // ignores them.
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                mKeySizeBits = size > 0 ? size : 128;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
            if (mKeySizeBits != 128 && mKeySizeBits != 192 && mKeySizeBits != 256) {
                throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + mKeySizeBits);
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            engineInit(random);
            mKeySizeBits = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[mKeySizeBits / 8];
            mRandom.nextBytes(bytes);
            // This key's bytes can be read through getEncoded, while Android Keystore keys cannot
            // be exported and give null there.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (mAlias != null) {
                // Keys live only in this process's memory, while the device keystore keeps them
                // across restarts.
                KEYS.put(mAlias, new StoredKey(key));
            }
            return key;
        }
    }
}
