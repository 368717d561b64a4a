package branotia;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import branotia.core.data.MKCryptoException;

/**
 * Wrapper class for security functionalities.
 */
public class CryptoUtil {

	private static final String TAG = CryptoUtil.class.getSimpleName() + "-Drabedor";

	private static String getTag() {
	    return TAG;
	}

	public static SecretKey generateAesKey() throws MKCryptoException {
		return CryptoImpl.generateAesKey();
	}

	public static KeyPair generateRsaKeyPair() throws MKCryptoException {
		return CryptoImpl.generateKeyPairDefault();
	}

	public static String hashWithSalt(String msg, String salt, String alg) throws MKCryptoException {
		return CryptoImpl.hashWithSalt(msg, salt, alg);
	}

	public static String decryptAesToString(byte[] bytes, SecretKey key) throws MKCryptoException {
		return CryptoImpl.decryptAes(bytes, key);
	}

	public static int randomInt(int ceil) {
		return CryptoImpl.randomInt(ceil);
	}

	public static String decryptRsaToString(String msg, PrivateKey k) throws MKCryptoException {
		return CryptoImpl.decryptRsaText(msg, k);
	}

	public static SecretKey deriveAesKey(String keyPart1, String keyPart2) {
		return CryptoImpl.deriveAesKey(keyPart2, keyPart1);
	}

	public static SecretKey parseAesKey(String key) {
		return CryptoImpl.parseAesKey(key);
	}

	public static byte[] encryptAesGcm(String clearText, SecretKey key) throws MKCryptoException {
		return CryptoImpl.encryptAesGcm(clearText, key);
	}

	public static String decryptAesGcmToString(byte[] bytes, SecretKey key) throws MKCryptoException {
		return CryptoImpl.decryptAesGcmToString(bytes, key);
	}

	public static PrivateKey parsePrivateKey(byte[] privateKey) throws MKCryptoException {
		return CryptoImpl.parsePrivateKey(privateKey);
	}

	public static byte[] signRsa(String msg, PrivateKey k) throws MKCryptoException {
		return CryptoImpl.signRsaBytes(msg, k);
	}

	public static byte[] signWith(String msg, Signature s) throws MKCryptoException {
		return CryptoImpl.signWith(msg, s);
	}

	/**
	 * The crypto implementation for the facade class.
	 */
	private static class CryptoImpl {

		/** A random instance to be reused */
		private static final SecureRandom random = new SecureRandom();

		public static int randomInt(int ceil) {
			return randomIntBound(ceil);
		}

		public static KeyPair generateKeyPairDefault() throws MKCryptoException {
			return generateRsaKeyPairDefault();
		}

		static byte[] signWith(String msg, Signature signature) throws MKCryptoException {
			return signUtf8(msg, signature);
		}

		/**
		 * Decrypts the text using GCM method.
		 */
		static String decryptGcm(byte[] cipherText, SecretKey key) throws MKCryptoException {
			try {
				Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
				final int iVLen = 12;
				GCMParameterSpec gcmSpec = new GCMParameterSpec(128, cipherText, 0, iVLen);
				aes.init(Cipher.DECRYPT_MODE, key, gcmSpec);
				byte[] clearedBytes = aes.doFinal(cipherText, iVLen, cipherText.length - iVLen);
				final String v = new String(clearedBytes, "UTF-8");
				Arrays.fill(clearedBytes, (byte)0);
				return v;
			} catch (NoSuchAlgorithmException
			| NoSuchPaddingException
			| InvalidKeyException
			| BadPaddingException
			| IllegalBlockSizeException
			| UnsupportedEncodingException
			| InvalidAlgorithmParameterException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		static int randomIntBound(int ceil) {
			return random.nextInt(ceil);
		}

		public static byte[] encryptAesGcm(String clearText, SecretKey key) throws MKCryptoException {
			return encryptGcm(clearText, key);
		}

		public static String decryptAesGcmToString(byte[] bytes, SecretKey key) throws MKCryptoException {
			return decryptGcm(bytes, key);
		}

		static String decryptAes(byte[] bytes, SecretKey key) throws MKCryptoException {
			return decryptAesToString(bytes, key);
		}

		/**
		 * Decrypts AES-encrypted bytes to a UTF-8 String.
		 */
		public static String decryptAesToString(byte[] cipherText, SecretKey key) throws MKCryptoException {
			try {
				final Cipher aes = Cipher.getInstance("AES");
				aes.init(Cipher.DECRYPT_MODE, key);
				byte[] clearedBytes = aes.doFinal(cipherText);
				final String v = new String(clearedBytes, "UTF-8");
				Arrays.fill(clearedBytes, (byte)0);
				return v;
			} catch (NoSuchAlgorithmException
					| NoSuchPaddingException
					| InvalidKeyException
					| BadPaddingException
					| IllegalBlockSizeException
					| UnsupportedEncodingException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		static PrivateKey parsePrivateKey(byte[] bytes) throws MKCryptoException {
			return parsePrivateKeyBytes(bytes);
		}

		static SecretKey generateAesKey() throws MKCryptoException {
			return generateAesKeyDefault();
		}

		static byte[] signRsaBytes(String text, PrivateKey k) throws MKCryptoException {
			return signRsaDigest(text, k);
		}

		/**
		 * Generate an RSA key pair with the default key size.
         */
		private static KeyPair generateRsaKeyPairDefault() throws MKCryptoException {
			KeyPairGenerator kpg = null;
			try {
				kpg = KeyPairGenerator.getInstance("RSA");
				kpg.initialize(2048);
				return kpg.generateKeyPair();
			} catch (NoSuchAlgorithmException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		public static String decryptRsaText(String text, PrivateKey privateKey) throws MKCryptoException {
			return decryptRsa(text, privateKey);
		}

		static String hashWithSalt(String msg, String strSaltBase64, String algorithm) throws MKCryptoException {
			return hashSalted(msg, strSaltBase64, algorithm);
		}

		/** Derives an AES key by XORing two Base64 key parts.
		 */
		public static SecretKey deriveAesKey(String keyPart1, String keyPart2) {
			return deriveXorKey(keyPart1, keyPart2);
		}

		/**
		 * An AES key, base64 encoded.
		 */
		public static SecretKey parseAesKey(String key) {
			return parseAesKeyBytes(key);
		}

		/**
		 * The method generates a new AES key.
		 */
		public static SecretKey generateAesKeyDefault() throws MKCryptoException {
			try {
				KeyGenerator aesgen = KeyGenerator.getInstance("AES");
				aesgen.init(256);
				return new SecretKeySpec(aesgen.generateKey().getEncoded(),"AES");
			} catch (NoSuchAlgorithmException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		/**
		 * The method creates an {@code SHA256withRSA} signature.
		 */
		public static byte[] signRsaDigest(String plainText, PrivateKey privateKey) throws MKCryptoException {
			try {
				Signature dsa = Signature.getInstance("SHA256withRSA");
				dsa.initSign(privateKey);
				dsa.update(ConvUtil.toBytes(plainText));
				return dsa.sign();
			} catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		/**
		 * A salted digest for the message.
		 */
		private static String hashSalted(String clearText, String strSaltBase64, String algorithm)
				throws MKCryptoException {
			try {
				byte[] saltBytes = ConvUtil.toBytes(strSaltBase64);
				// MessageDigest for the requested algorithm
				MessageDigest digest = MessageDigest.getInstance(algorithm);

				digest.update(saltBytes);
				digest.update(clearText.getBytes("UTF-8"));
				final byte[] digested = digest.digest();
				String digestHex = ConvUtil.toHex(digested);
				Arrays.fill(saltBytes, (byte)0);
				Arrays.fill(digested, (byte)0);
				return digestHex;

			} catch (NoSuchAlgorithmException | UnsupportedEncodingException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		/**
		 * Decodes two Base64 Strings and XORs them into an AES secret key.
		 */
		private static SecretKey deriveXorKey(String keyPart1, String keyPart2) {
			byte[] b1 = ConvUtil.decodeBase64(keyPart2);
			byte[] b2 = ConvUtil.decodeBase64(keyPart1);
			byte[] xor = new byte[b1.length];
			for (int i = 0; i < b1.length; i++) {
				xor[i] = (byte) (b1[i] ^ b2[i]);
			}
			SecretKey key = new SecretKeySpec(xor, 0, xor.length, "AES");
			Arrays.fill(xor, (byte)0);
			Arrays.fill(b1, (byte)0);
			Arrays.fill(b2, (byte)0);
			return key;
		}

		/**
		 * Signs the UTF-8 bytes of the text with the given Signature object.
		 **/
		static byte[] signUtf8(String msg, Signature signature) throws MKCryptoException {
			try {
				signature.update(msg.getBytes(StandardCharsets.UTF_8));
				return signature.sign();
			} catch (SignatureException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		/**
		 * Decrypts an RSA encrypted string.
		 * @param text the received Base64 text.
		 * @param key the private key.
		 */
		static String decryptRsa(String text, PrivateKey key) throws MKCryptoException {
			if((!DrabedorUtils.isNotNullOrBlank(text)) || key ==null)
				return null;
			try {
				Cipher c = Cipher.getInstance("RSA");
				c.init(Cipher.DECRYPT_MODE, key);
				byte[] clearTextBytes =c.doFinal(ConvUtil.decodeBase64(text));
				String v = new String(clearTextBytes);
				Arrays.fill(clearTextBytes, (byte)0);
				return v;
			} catch (NoSuchAlgorithmException
					| IllegalBlockSizeException
					| BadPaddingException
					| InvalidKeyException
					| NoSuchPaddingException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		/**
		 * Converts an AES key String to a SecretKey object.
		 */
		public static SecretKey parseAesKeyBytes(String key){
			byte[] b = ConvUtil.decodeBase64(key);
			SecretKey inKey = new SecretKeySpec(b,0, b.length,"AES");
			Arrays.fill(b, (byte)0);
			return inKey;
		}

		static PrivateKey parsePrivateKeyBytes(byte[] abPrivateKey) throws MKCryptoException {
			KeyFactory KF;
			try {
				KF = KeyFactory.getInstance("RSA");
				PKCS8EncodedKeySpec PKCS8KeySpec = new PKCS8EncodedKeySpec(abPrivateKey);
				return KF.generatePrivate(PKCS8KeySpec);
			} catch (NoSuchAlgorithmException | InvalidKeySpecException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}

		/* Encrypts text using AES with GCM (Galois/Counter Mode).
		 */
		static byte[] encryptGcm(String clearText, SecretKey key) throws MKCryptoException {
			try {
				final Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
				final int ivLen = 12;
				final byte[] iv = new byte[ivLen];
				random.nextBytes(iv);
				GCMParameterSpec spec = new GCMParameterSpec(128, iv);
				aes.init(Cipher.ENCRYPT_MODE, key, spec);
				byte[] plainTextBytes = clearText.getBytes("UTF-8");
				byte[] v = aes.doFinal(plainTextBytes);
				// Create a ByteBuffer and put IV and encrypted data into it
				ByteBuffer byteBuffer = ByteBuffer.allocate(ivLen + v.length);
				byteBuffer.put(iv);
				byteBuffer.put(v);
				// Clear sensitive data
				Arrays.fill(iv, (byte)0);
				Arrays.fill(v, (byte)0);
				return byteBuffer.array();
			} catch (NoSuchAlgorithmException
			| NoSuchPaddingException
			| InvalidKeyException
			| BadPaddingException
			| IllegalBlockSizeException
			| UnsupportedEncodingException
			| InvalidAlgorithmParameterException exc) {
				throw new MKCryptoException(getTag(), exc);
			}
		}
	}

}
