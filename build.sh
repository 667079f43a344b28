# Builds the app and runs its tests.
set -e
mvn -q test-compile
awk '/class /{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); printf "net.lanritia.wetterwarnung:%s/%s = 0x%x\n", t, n, $6}' src/main/java/net/lanritia/wetterwarnung/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$(find ~/.m2 -name android-all-14-robolectric-10818077.jar)" --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p "$(find ~/.m2 -name monitor-1.8.0.aar)" classes.jar | (cd target/test-classes; jar x)
mvn test
