#!/bin/bash
# Builds the app and runs its test.
set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/android-all-*.jar --manifest src/main/AndroidManifest.xml -o target/app.ap_ target/res.zip --stable-ids <(awk -F'[ ;]+' '/class/ {t = $6} /int/ {print "com.ralnerex.science14728:" t "/" $5 " = " $7}' src/main/java/com/ralnerex/science14728/R.java)
mkdir -p target/test-classes
unzip -p target/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
