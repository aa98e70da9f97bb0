/*
 * String helpers: hex decoding with XOR, XOR decoding of short slices, and hashing that
 * switch-driven callers such as ClipboardCopyListener use to pick cases.
 */
package app.util;

import java.io.ByteArrayOutputStream;

import okio._u6e0u6e4u6e2u6e1;

public class StringDecoder {
	
	private static final short[] codes = {
		1268, 1264, 1228
	};
	
	public static boolean enabled;
	
	public static short[] shortCache;

 /**
 * Decrypts a given encrypted hex string
 */
public static String decryptHex(String str){

               String okey = "";
               String key = "";
               int number;
               int i,j,index;
               for (i=0; i < 15; i++) {
                               okey += Integer.toHexString(i);
                               number = (int)(Math.random() * 10);
                               key = key + (i ^ number);
               }
               while(okey.length() > 0){
               }

               ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
               // Each pair of characters becomes one byte: the first character's position in okey
               // gives the high nibble and the second's gives the low nibble. An odd-length input
               // throws at charAt(i+1).
               for (i=0; i < str.length(); i+=2){
                               index = okey.indexOf(str.charAt(i)) << 4 | okey.indexOf(str.charAt(i+1));
                               baos.write(index);
               }
               byte[] bytes = baos.toByteArray();
               int klen = key.length();
               // The key is reused cyclically, so byte i uses key character i mod klen; with klen
               // 20, byte 23 uses character 3.
               for (j=0, i=0, index=bytes.length; i < index; i++) {
                               bytes[i] ^= key.charAt(j++ % klen);
               }
               return new String(bytes);

 }

 /**
 * Builds a string by XOR-ing a slice of the given shorts with a key
 */
public static String decodeShorts(short[] ss, int offset, int length, int key) {
	char[] cs = new char[length];
	// Each char is the short at offset+i XOR key; for example, shorts {5, 6} with key 3 give chars
	// 6 and 5. If offset plus length runs past the array end, the call throws.
	for (int i = 0; i < length; i++) {
		cs[i] = (char) (ss[offset + i] ^ key);
	}
	return new String(cs);
}
    
	public static int hashOf(Object o) {
        int hash = o.hashCode();
		return hash;
    }

    public static int switchKey() {
        return hashOf(_u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(codes, 0, 3, 531)) ^ 0xffe53a64;
    }

    
}
