#!/bin/bash
# Builds Capacitor and the resources in target/, then runs the test.
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=package/capacitor/src/main
tar xzf $(npm pack -q @capacitor/android@6.2.2)
p=
for a in lib/*.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d classes
  p=$p:$(grep -o 'package="[^"]*' ${a%.aar}/AndroidManifest.xml | cut -c10-)
done
for r in lib/*/res $C/res; do aapt2 compile --dir $r -o $r.zip; done
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml lib/*/res.zip $C/res.zip -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${p:1}
javac -d classes -cp "classes:lib/*" $(find gen $C/java -name '*.java')
cd ..
mvn -q test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
